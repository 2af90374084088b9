/*
 * Plain mutable record whose path SketchGridAdapter loads from assets.
 */
package model;

/**
 * One sketch: its asset path, such as "animals/cat.png".
 */
public class SketchItem {
    public String path;
}
