/*
 * Drawable resource ids held in public static, non-final ints. QuizCards.loadQuizzes uses
 * quizImageA to quizImageE as card images and quizImageH to quizImageK as card icons, and
 * QuizCards.loadIds fills idList from this class.
 */
package promo;

public abstract class DrawableIds {
    /**
     * Read back through QuizItem.getImageRes and getIconRes and loaded by Glide in showQuizCard.
     */
    public static int quizImageA = 2131231025;
    public static int quizImageB = 2131231026;
    public static int quizImageC = 2131231027;
    public static int quizImageD = 2131231028;
    public static int quizImageE = 2131231029;
    public static int quizImageF = 2131231030;
    public static int quizImageG = 2131231046;
    public static int quizImageH = 2131231047;
    public static int quizImageI = 2131231048;
    public static int quizImageJ = 2131231049;
    public static int quizImageK = 2131231050;
    public static int quizImageL = 2131231051;
    public static int quizImageM = 2131231052;
    public static int quizImageN = 2131231077;


    /**
     * drawableB to drawableG are the six values QuizCards.loadIds adds and shuffles.
     */
    public static int drawableA = 2131230843;
    public static int drawableB = 2131230848;
    public static int drawableC = 2131230849;
    public static int drawableD = 2131230850;
    public static int drawableE = 2131230851;
    public static int drawableF = 2131230852;
    public static int drawableG = 2131230853;
    public static int drawableH = 2131230854;
    public static int drawableI = 2131230863;
    public static int drawableJ = 2131230864;
    public static int drawableK = 2131230865;
    public static int drawableL = 2131230867;
    public static int drawableM = 2131230900;
    public static int drawableN = 2131230902;
    public static int drawableO = 2131230905;
    public static int drawableP = 2131230906;
    public static int drawableQ =  2131230920;
    public static int drawableR = 2131230921;
    public static int drawableS = 2131230922;
    public static int drawableT = 2131230936;
    public static int drawableU = 2131230937;
    public static int drawableV = 2131230939;
    public static int drawableW = 2131230940;
    public static int drawableX = 2131230952;
    public static int drawableY = 2131230953;
    public static int drawableZ = 2131230987;
}
