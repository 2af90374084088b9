/*
 * Drives the app's three routes to the tracing screen under Robolectric and checks that the chosen
 * picture becomes the overlay of TraceCameraActivity: a sketch tapped in a category grid, a photo
 * from the camera picker, and an image from the gallery picker. Each route is played by hand. The
 * test reads the intent a screen started, builds the next activity from that intent, writes the
 * file an outside app would produce, and feeds results back with receiveResult, first to the
 * picker and then to home. The outcome is checked through BaseApp's static fields, which outlive a
 * single test, so the sketch test sets categoryName and sketchChosen itself before building its
 * screen.
 */
package brisario.ardraw.draw.picture.paper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import camerapicker.CameraPickerActivity;
import imagepicker.GalleryPickerActivity;
import promo.BaseApp;
import promo.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class TraceTest {

    /** The host's part: what a camera app or the device's picker writes. */
    private static void writePicture(File file, int color) throws IOException {
        // An 8 by 8 bitmap is enough, because the tests only read the pixel at (4, 4), near its
        // centre.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the colour read back from the overlay equals the one written,
            // which the exact getPixel checks need; PNG ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Asserts the overlay is drawn at exactly half opacity (delta 0) before returning its bitmap;
     * the cast fails with ClassCastException if the image view holds any drawable other than a
     * BitmapDrawable.
     */
    private static Bitmap overlay(Activity trace) {
        ImageView image = trace.findViewById(ViewIds.traceImage);
        assertEquals(0.5f, image.getAlpha(), 0f);
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    private static ActivityController<TraceCameraActivity> openTrace(Activity from) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each call sees the
        // next start; a null result fails at getComponent.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(TraceCameraActivity.class.getName(), next.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and visible, so the overlay is already
        // set when the caller reads it.
        return Robolectric.buildActivity(TraceCameraActivity.class, next).setup();
    }

    @Test
    public void sketchTappedInCategoryIsTracedOverStartedPreview() {
        BaseApp.categoryName = "Animals";
        BaseApp.sketchChosen = false;
        CategorySketchesActivity sketches = Robolectric.buildActivity(CategorySketchesActivity.class).setup().get();
        // Ui.grid waits for the adapter and lays the grid out; without that layout, getChildAt(0)
        // would have no cell to click.
        Ui.grid(sketches, ViewIds.viewAltI).getChildAt(0).performClick();
        assertTrue(BaseApp.sketchChosen);
        // The sketch path is an asset path under the lower-cased category name, so "Animals" gives
        // "animals/"; the overlay must match that asset pixel for pixel.
        assertTrue(BaseApp.sketchPath.startsWith("animals/"));
        ActivityController<TraceCameraActivity> controller = openTrace(sketches);
        TraceCameraActivity trace = controller.get();
        assertTrue(overlay(trace).sameAs(BaseApp.loadBitmapFromAssets(trace, BaseApp.sketchPath)));

        // The fake holder never signals a surface by itself, so the test calls each registered
        // callback's surfaceCreated to reach the point where the screen starts the preview.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) trace.findViewById(ViewIds.cameraPreview)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // Reads the activity's private field named camera by reflection, so renaming that field
        // breaks this line at run time, not at compile time.
        Camera camera = ReflectionHelpers.getField(trace, "camera");
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(holder, shadowOf(camera).getPreviewDisplay());
        // pause() runs onPause, where the camera must be released.
        controller.pause();
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void cameraPhotoIsTraced() throws IOException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(ViewIds.viewK).performClick();
        IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(1001, pick.requestCode);
        CameraPickerActivity picker = Robolectric.buildActivity(CameraPickerActivity.class, pick.intent).setup().get();
        IntentForResult capture = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // EXTRA_OUTPUT holds a file Uri, so getPath gives the plain path the camera app is
        // expected to write to.
        Uri photo = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // No camera app runs here, so the test writes the red picture itself.
        writePicture(new File(photo.getPath()), Color.RED);
        // Feeding RESULT_OK to the picker makes it set its own result and finish.
        shadowOf(picker).receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertTrue(picker.isFinishing());

        // receiveResult looks up the request code by the same intent that was started, so
        // pick.intent is passed back as it is.
        shadowOf(home).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The photo route leaves sketchChosen false, and photoPath is the very file the camera
        // wrote.
        assertFalse(BaseApp.sketchChosen);
        assertEquals(photo.getPath(), BaseApp.photoPath);
        assertEquals(Color.RED, overlay(openTrace(home).get()).getPixel(4, 4));
    }

    @Test
    public void galleryImageIsTracedAndCancelledPickChangesNothing() throws IOException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(ViewIds.viewY).performClick();
        IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(1002, pick.requestCode);
        GalleryPickerActivity picker = Robolectric.buildActivity(GalleryPickerActivity.class, pick.intent).setup().get();
        IntentForResult choose = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, choose.intent.getAction());
        // The chosen file lives in the app's files directory and is handed over as a file Uri in
        // the result data, as ACTION_GET_CONTENT results carry it.
        File chosen = new File(RuntimeEnvironment.getApplication().getFilesDir(), "chosen.png");
        writePicture(chosen, Color.BLUE);
        shadowOf(picker).receiveResult(choose.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));

        shadowOf(home).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Kept so the test can show that the cancelled pick below leaves photoPath as it was.
        String traced = BaseApp.photoPath;
        assertEquals(Color.BLUE, overlay(openTrace(home).get()).getPixel(4, 4));

        // Drops the starts left over from the first route, so the next getNextStartedActivity
        // returns the intent from the second tap.
        shadowOf(home).clearNextStartedActivities();
        home.findViewById(ViewIds.viewY).performClick();
        Intent pickAgain = shadowOf(home).getNextStartedActivity();
        // A cancel with null data must neither open the trace screen nor change photoPath, which
        // the two checks below prove.
        shadowOf(home).receiveResult(pickAgain, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(traced, BaseApp.photoPath);
    }
}
