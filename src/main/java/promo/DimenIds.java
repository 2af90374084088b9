/*
 * Keeps one int in a public static field that is not final.
 */
package promo;

public abstract  class DimenIds {
    public static int dimenId = 2131099764;
}
