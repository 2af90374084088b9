/*
 * View ids held in public static, non-final ints and passed to findViewById. AdManager and
 * QuizCards share viewA to viewE across three layouts: viewA holds the icon, viewB the body or
 * description, viewC the call-to-action button, viewD the headline or title, and viewE the media
 * view or large image.
 */
package promo;

public abstract class ViewIds {
    /**
     * Must be an ImageView in every layout that uses it, since both callers treat it as one.
     */
    public static int viewA = 2131361862;
    /**
     * Used as a TextView for the ad body and for the quiz description.
     */
    public static int viewB = 2131361863;
    /**
     * Cast to Button in both callers, so layouts must use a Button or a subclass for this id.
     */
    public static int viewC = 2131361864;
    /**
     * Bound as a TextView in all three layouts.
     */
    public static int viewD = 2131361865;
    /**
     * In layoutL it must be a MediaView for setMediaContent, while in layoutJ it is used as an
     * ImageView, so the same id takes a different view type in each layout.
     */
    public static int viewE = 2131361866;
    public static int viewF = 2131361874;
    public static int viewG = 2131361880;
    public static int viewH = 2131361890;
    public static int viewI = 2131361909;
    /**
     * Looked up in layoutJ as the LinearLayout that receives the card's click listener.
     */
    public static int viewJ = 2131361912;
    public static int viewK = 2131361913;
    public static int viewL = 2131361916;
    public static int viewM = 2131361939;
    public static int viewN = 2131362024;
    public static int viewO = 2131362027;
    public static int viewP = 2131362051;
    public static int viewQ = 2131362052;
    public static int viewR = 2131362066;
    public static int viewS = 2131362067;
    public static int viewT = 2131362068;
    public static int viewU = 2131362074;
    public static int viewV = 2131362077;
    public static int viewW = 2131362090;
    public static int viewX = 2131362190;
    public static int viewY = 2131362218;
    public static int viewZ = 2131362223;
    public static int viewA0 = 2131362391;
    public static int viewAltA = 2131362224;
    public static int viewB0 = 2131362392;
    public static int viewAltB = 2131362228;
    public static int viewC0 = 2131362393;
    public static int viewAltC = 2131362231;
    public static int viewD0 = 2131362402;
    public static int viewAltD = 2131362243;
    public static int viewE0 = 2131362403;
    public static int viewAltE = 2131362244;
    public static int viewF0 = 2131362404;
    public static int viewAltF = 2131362245;
    public static int viewG0 = 2131362405;
    public static int viewAltG = 2131362247;
    public static int viewH0 = 2131362416;
    public static int viewAltH = 2131362248;
    public static int viewI0 = 2131362440;
    public static int viewAltI = 2131362294;
    public static int viewAltJ = 2131362298;
    public static int viewAltK = 2131362331;
    public static int viewAltL = 2131362353;
    public static int viewAltM = 2131362357;
    public static int viewAltN = 2131362358;
    public static int viewAltO = 2131362359;
    public static int viewAltP = 2131362360;
    public static int viewAltQ = 2131362370;
    public static int viewAltR = 2131362376;
    public static int viewAltS = 2131362383;
    public static int viewAltT = 2131362384;
    public static int viewAltU = 2131362385;
    public static int viewAltV = 2131362386;
    public static int viewAltW = 2131362387;
    public static int viewAltX = 2131362388;
    public static int viewAltY = 2131362389;
    public static int viewAltZ = 2131362390;
    /**
     * Exit screen, promo screen, categories screen, grid cells and trace screen.
     */
    public static int exitButton = 2131362560;
    public static int cancelButton = 2131362561;
    public static int adContainer = 2131362562;
    public static int rateButton = 2131362563;
    public static int moreAppsText = 2131362564;
    public static int bottomImage = 2131362565;
    public static int topImage = 2131362566;
    public static int titleText = 2131362567;
    public static int descriptionText = 2131362568;
    public static int closeText = 2131362569;
    public static int actionText = 2131362570;
    public static int backButton = 2131362571;
    public static int categoryList = 2131362572;
    public static int categoryIcon = 2131362573;
    public static int categoryName = 2131362574;
    public static int cameraPreview = 2131362575;
    public static int traceImage = 2131362576;

}
