/*
 * A single int value in a public, non-final static field that any code can reassign.
 */
package promo;

public abstract class AttrIds {
    public static int attrId = 2130771992;
}
