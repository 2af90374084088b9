/*
 * A single public static int, left non-final like the other id holders.
 */
package promo;

public abstract class StyleIds {
    public static int styleId = 2131165346;
}
