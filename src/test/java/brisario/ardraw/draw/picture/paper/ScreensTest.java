/*
 * Robolectric tests of the app's screens. Each test opens one activity through its full lifecycle,
 * taps its views and checks the screen it starts, the result it sets or whether it finishes.
 * BaseApp.categoryName and QuizCards.quizList are static and shared between tests, so tests set
 * the category themselves and setUp empties the quiz list.
 */
package brisario.ardraw.draw.picture.paper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.review.testing.FakeReviewManager;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import promo.BaseApp;
import promo.DrawableIds;
import promo.Links;
import promo.QuizCards;
import promo.QuizItem;
import promo.StringIds;
import promo.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        QuizCards.quizList.clear();
    }

    /**
     * Builds an activity through create, start and resume and returns it.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    @Test
    public void startButtonOpensHomeAndPrivacyTextOpensPolicy() {
        StartActivity start = open(StartActivity.class);
        // viewN opens the home screen, and viewR opens the privacy policy address from Links.
        start.findViewById(ViewIds.viewN).performClick();
        assertEquals(HomeActivity.class.getName(), Ui.startedClass(start));
        start.findViewById(ViewIds.viewR).performClick();
        assertEquals(Uri.parse(Links.privacyPolicyUrl), shadowOf(start).getNextStartedActivity().getData());
    }

    @Test
    public void backWithoutStoreAppFallsBackToRateDialog() {
        StartActivity start = open(StartActivity.class);
        // Without a store app, back shows the rate dialog; the looper is idled so queued work
        // finishes before the dialog is read.
        start.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(StringIds.stringH), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(app.getString(StringIds.stringL), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The positive button opens the store listing for this package.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(start).getNextStartedActivity().getDataString());
        // A second back brings the dialog again; its neutral button opens the exit screen for a
        // result with request code 3.
        start.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        IntentForResult end = shadowOf(start).getNextStartedActivityForResult();
        assertEquals(AppEndMain.class.getName(), end.intent.getComponent().getClassName());
        assertEquals(3, end.requestCode);
    }

    @Test
    public void backWithReviewThenOkFromExitScreenFinishes() {
        StartActivity start = open(StartActivity.class);
        // A fake review manager set into the private field lets the review flow finish, so no
        // dialog is shown and the exit screen opens directly.
        ReflectionHelpers.setField(start, "reviewManager", new FakeReviewManager(start));
        start.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        IntentForResult end = shadowOf(start).getNextStartedActivityForResult();
        assertEquals(AppEndMain.class.getName(), end.intent.getComponent().getClassName());
        // Cancelling the exit screen keeps the start screen open; only RESULT_OK finishes it.
        shadowOf(start).receiveResult(end.intent, Activity.RESULT_CANCELED, null);
        assertFalse(start.isFinishing());
        shadowOf(start).receiveResult(end.intent, Activity.RESULT_OK, null);
        assertTrue(start.isFinishing());
    }

    @Test
    public void exitScreenShowsPromoCardAndExitReturnsOk() {
        // Fills the quiz list that the exit screen draws its promo card from.
        QuizCards.loadQuizzes();
        AppEndMain end = open(AppEndMain.class);
        LinearLayout container = end.findViewById(ViewIds.adContainer);
        assertEquals(View.VISIBLE, container.getVisibility());
        String title = ((TextView) container.findViewById(ViewIds.viewD)).getText().toString();
        // The test accepts either of these titles for the card.
        assertTrue(Arrays.asList("Who was the first president of India?", "Time to Win Now!").contains(title));
        container.findViewById(ViewIds.viewJ).performClick();
        assertEquals("http://433.set.qureka.com/", shadowOf(end).getNextStartedActivity().getDataString());
        // Back on the exit screen is ignored; only the exit button ends it, with RESULT_OK.
        end.onBackPressed();
        assertFalse(end.isFinishing());
        end.findViewById(ViewIds.exitButton).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(end).getResultCode());
        assertTrue(end.isFinishing());
    }

    @Test
    public void exitScreenRateWithoutStoreShowsToastAndOtherButtons() {
        QuizCards.loadQuizzes();
        AppEndMain end = open(AppEndMain.class);
        // With activity checks on, starting an intent that nothing handles throws, so the rate
        // button takes its toast path.
        shadowOf(app).checkActivities(true);
        end.findViewById(ViewIds.rateButton).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        // Checks are turned off again so that the more-apps intent is recorded.
        shadowOf(app).checkActivities(false);
        end.findViewById(ViewIds.moreAppsText).performClick();
        assertEquals(Uri.parse(Links.moreAppsUrl), shadowOf(end).getNextStartedActivity().getData());
        // Cancel ends the screen with RESULT_CANCELED.
        end.findViewById(ViewIds.cancelButton).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(end).getResultCode());
        assertTrue(end.isFinishing());
    }

    @Test
    public void homeGridOpensTappedCategoryAndButtonsOpenScreens() {
        HomeActivity home = open(HomeActivity.class);
        // Home lists 16 categories in three columns, and the third cell is Cars.
        RecyclerView grid = Ui.grid(home, ViewIds.viewL);
        assertEquals(16, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        View cell = grid.getChildAt(2);
        assertEquals("Cars", ((TextView) cell.findViewById(ViewIds.categoryName)).getText().toString());
        assertNotNull(((ImageView) cell.findViewById(ViewIds.categoryIcon)).getDrawable());
        // Tapping a cell stores its name in BaseApp.categoryName and opens the sketches screen.
        cell.performClick();
        assertEquals("Cars", BaseApp.categoryName);
        assertEquals(CategorySketchesActivity.class.getName(), Ui.startedClass(home));
        // viewF opens the categories screen, and viewV opens the help screen.
        home.findViewById(ViewIds.viewF).performClick();
        assertEquals(CategoriesActivity.class.getName(), Ui.startedClass(home));
        home.findViewById(ViewIds.viewV).performClick();
        assertEquals(HelpActivity.class.getName(), Ui.startedClass(home));
    }

    @Test
    public void categoriesGridOpensTappedCategoryAndBackLeaves() {
        CategoriesActivity categories = open(CategoriesActivity.class);
        RecyclerView grid = Ui.grid(categories, ViewIds.categoryList);
        assertEquals(16, grid.getAdapter().getItemCount());
        // Child 15 exists only if all 16 cells are laid out; the last category is Trees.
        grid.getChildAt(15).performClick();
        assertEquals("Trees", BaseApp.categoryName);
        assertEquals(CategorySketchesActivity.class.getName(), Ui.startedClass(categories));
        categories.findViewById(ViewIds.backButton).performClick();
        assertTrue(categories.isFinishing());
    }

    @Test
    public void sketchesScreenListsCategoryAssets() {
        BaseApp.categoryName = "Birds";
        CategorySketchesActivity sketches = open(CategorySketchesActivity.class);
        // The title shows the chosen category; Birds has two sketch assets, and each cell is an
        // ImageView with its picture set.
        assertEquals("Birds", ((TextView) sketches.findViewById(ViewIds.viewG)).getText().toString());
        RecyclerView grid = Ui.grid(sketches, ViewIds.viewAltI);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertNotNull(((ImageView) grid.getChildAt(0)).getDrawable());
        sketches.findViewById(ViewIds.viewH).performClick();
        assertTrue(sketches.isFinishing());
    }

    @Test
    public void sketchesTitleFallsBackWithoutCategory() {
        // With an empty category name, the title falls back to the stringG resource.
        BaseApp.categoryName = "";
        CategorySketchesActivity sketches = open(CategorySketchesActivity.class);
        assertEquals(app.getString(StringIds.stringG), ((TextView) sketches.findViewById(ViewIds.viewG)).getText().toString());
    }

    @Test
    public void helpArrowLeaves() {
        HelpActivity help = open(HelpActivity.class);
        help.findViewById(ViewIds.viewH).performClick();
        assertTrue(help.isFinishing());
    }

    @Test
    public void promoScreenShowsEntryAndTapOpensItsLink() {
        // A single entry with id 1, a link, a title, a description, action text and two drawables,
        // which the promo screen then shows.
        QuizCards.quizList.add(new QuizItem(1, "https://example.com/quiz", "Quiz time", "Win coins", "Play", DrawableIds.quizImageA, DrawableIds.quizImageH));
        AffilIntAdActivity promo = open(AffilIntAdActivity.class);
        assertEquals("Quiz time", ((TextView) promo.findViewById(ViewIds.titleText)).getText().toString());
        assertEquals("Win coins", ((TextView) promo.findViewById(ViewIds.descriptionText)).getText().toString());
        assertEquals("Play", ((TextView) promo.findViewById(ViewIds.actionText)).getText().toString());
        ImageView top = promo.findViewById(ViewIds.topImage);
        ImageView bottom = promo.findViewById(ViewIds.bottomImage);
        // The test waits until both images have drawables before tapping.
        Ui.waitFor(() -> top.getDrawable() != null && bottom.getDrawable() != null);
        // Back is ignored; tapping the top image opens the entry's link and finishes the screen.
        promo.onBackPressed();
        assertFalse(promo.isFinishing());
        top.performClick();
        assertEquals("https://example.com/quiz", shadowOf(promo).getNextStartedActivity().getDataString());
        assertTrue(promo.isFinishing());
    }

    @Test
    public void promoScreenKeepsLayoutTextForEmptyDescriptionAndCloseFinishes() {
        QuizCards.quizList.add(new QuizItem(2, "https://example.com/quiz", "Quiz time", "", "Play", DrawableIds.quizImageB, DrawableIds.quizImageK));
        AffilIntAdActivity promo = open(AffilIntAdActivity.class);
        // An empty description leaves the layout's own text in place.
        assertEquals("Tap to learn more", ((TextView) promo.findViewById(ViewIds.descriptionText)).getText().toString());
        // Close finishes the screen without starting anything.
        promo.findViewById(ViewIds.closeText).performClick();
        assertTrue(promo.isFinishing());
        assertNull(shadowOf(promo).getNextStartedActivity());
    }
}
