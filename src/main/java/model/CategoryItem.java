/*
 * Plain mutable record that CategoryGridAdapter binds into a cell.
 */
package model;

/**
 * One drawing category: its position in the name array, icon and name.
 */
public class CategoryItem {
    public int id;
    public int iconRes;
    public String name;
}
