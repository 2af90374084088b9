/*
 * One public static int that any caller may read or overwrite.
 */
package promo;

public abstract class LayoutIds {
    public static int layoutId = 2130903040;
}
