/*
 * Layout resource ids held in public static, non-final ints and passed to LayoutInflater.inflate
 * by the promo code.
 */
package promo;

public abstract class LayoutResIds {
    public static int layoutA = 2131558428;
    public static int layoutB = 2131558429;
    public static int layoutC = 2131558430;
    public static int layoutD = 2131558431;
    public static int layoutE = 2131558432;
    public static int layoutF = 2131558433;
    public static int layoutG = 2131558434;
    public static int layoutH = 2131558435;
    public static int layoutI = 2131558436;
    /**
     * Inflated by showQuizCard; its root is cast to LinearLayout and it must hold viewA to viewE
     * and viewJ.
     */
    public static int layoutJ = 2131558439;
    public static int layoutK = 2131558440;
    /**
     * Inflated by loadLargeNativeAd, so its root must be a NativeAdView holding viewA to viewE.
     */
    public static int layoutL = 2131558461;
    /**
     * Inflated by loadSmallNativeAd, so its root must be a NativeAdView holding viewA to viewD.
     */
    public static int layoutM = 2131558462;
    public static int layoutN = 2131558463;
    public static int layoutO = 2131558464;
    public static int layoutP = 2131558465;
    public static int layoutQ = 2131558466;
    public static int layoutR = 2131558537;
    public static int layoutS = 2131558538;
    public static int layoutT = 2131558543;
    public static int layoutU = 2131558544;
    public static int activityAppEnd = 2131558656;
    public static int activityAffilIntAd = 2131558657;
    public static int activityCategories = 2131558658;
    public static int categoryCell = 2131558659;
    public static int sketchCell = 2131558660;
    public static int activityTrace = 2131558661;
}
