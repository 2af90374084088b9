/*
 * Helpers for screen tests that pump the main looper until a condition holds, prepare a
 * RecyclerView for clicks, and read the class of the next started activity. grid relies on
 * waitFor; startedClass consumes one queued start per call and gives null when none is left.
 */
package brisario.ardraw.draw.picture.paper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Waits and lookups shared by the screen tests.
 */
final class Ui {
    private Ui() {
    }

    /**
     * Runs the main looper until the condition holds; background tasks post to it.
     */
    static void waitFor(BooleanSupplier condition) {
        // Runs at most 300 rounds of 20 ms looper time plus 10 ms real sleep, so about 6 s of
        // looper time and 3 s of wall time pass before it gives up; the real sleep lets background
        // threads run.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Checked again after the loop, so a timeout fails here.
        assertTrue(condition.getAsBoolean());
    }

    /**
     * The grid once its adapter is set, laid out so that its cells exist.
     */
    static RecyclerView grid(Activity activity, int id) {
        RecyclerView grid = activity.findViewById(id);
        waitFor(() -> grid.getAdapter() != null);
        // A fixed 1080 by 4000 px size; until a measure and layout pass runs, the grid has no
        // child views.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 4000);
        return grid;
    }

    static String startedClass(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
