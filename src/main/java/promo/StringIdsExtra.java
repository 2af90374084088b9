/*
 * Holds one public static int value, not final, so it can change.
 */
package promo;

public abstract class StringIdsExtra {


    public static int stringIdExtra = 2131886898;
}
