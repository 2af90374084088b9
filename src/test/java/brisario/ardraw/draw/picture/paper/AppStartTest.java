/*
 * Robolectric tests of app start. The launcher opens SplashActivity, which asks for media and
 * camera permissions and, when both are granted, opens StartActivity after a five-second delay. A
 * denial ends the app with a toast.
 */
package brisario.ardraw.draw.picture.paper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<SplashActivity> launch() {
        // Checks that the manifest's launcher intent names SplashActivity, then builds the
        // activity with that intent.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup();
    }

    @Test
    public void grantedPermissionsOpenStartScreenAfterFiveSeconds() {
        assertTrue(app instanceof Myapplication);
        // The application class is Myapplication, and its prefs are ready before any screen opens.
        assertTrue(Myapplication.prefs != null);
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA");
        SplashActivity splash = launch().get();
        // At 4.9 seconds nothing has started; another 0.2 seconds passes the five-second mark,
        // StartActivity opens and the splash screen finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void deniedPermissionShowsToastAndFinishes() {
        SplashActivity splash = launch().get();
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        assertEquals(2, asked.length);
        // Request code 112 comes back with one of the two permissions denied.
        splash.onRequestPermissionsResult(112, asked, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("My App cannot run without Storage Permissions."));
        assertTrue(splash.isFinishing());
        // Six seconds covers the start delay, so an empty queue after the request intent shows
        // that StartActivity never opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        shadowOf(splash).getNextStartedActivity(); // the permission request
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
