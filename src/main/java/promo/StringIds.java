/*
 * Twelve int values in public static, non-final fields named stringA to stringL, each reassignable
 * by any caller.
 */
package promo;

public abstract class StringIds {
    public static int stringA = 2131820624;
    public static int stringB = 2131820626;
    public static int stringC = 2131820627;
    public static int stringD = 2131820628;
    public static int stringE = 2131820633;
    public static int stringF = 2131820634;
    public static int stringG = 2131820646;
    public static int stringH = 2131820774;
    public static int stringI = 2131820775;
    public static int stringJ = 2131820776;
    public static int stringK = 2131820777;
    public static int stringL = 2131820778;
}
