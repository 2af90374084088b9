/*
 * Robolectric tests of the ad flow: native ads on the home and sketches screens, interstitial
 * pacing in AdManager, the app open ad and the toast helper. AdManager keeps its state in static
 * fields, so every test starts from counter 0, an interval of 2 and no ad held.
 */
package brisario.ardraw.draw.picture.paper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import promo.AdManager;
import promo.BaseApp;
import promo.ToastHelper;
import promo.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void setUp() {
        AdManager.interstitialCounter = 0;
        AdManager.interstitialInterval = 2;
        AdManager.interstitialAd = null;
    }

    /**
     * Checks that a screen has exactly one native ad in its viewW container, with "Sample ad" in
     * viewD and viewA gone, and returns that ad.
     */
    private static NativeAdView nativeAd(Activity screen) {
        LinearLayout container = screen.findViewById(ViewIds.viewW);
        assertEquals(1, container.getChildCount());
        NativeAdView ad = (NativeAdView) container.getChildAt(0);
        assertEquals("Sample ad", ((TextView) ad.findViewById(ViewIds.viewD)).getText().toString());
        assertEquals(View.GONE, ad.findViewById(ViewIds.viewA).getVisibility());
        return ad;
    }

    @Test
    public void homeShowsLargeNativeAdAndSketchesSmallOne() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The home ad includes a viewE media view with a drawable; the sketches screen, opened for
        // the Fish category, gets an ad without one.
        assertNotNull(((MediaView) nativeAd(home).findViewById(ViewIds.viewE)).getDrawable());
        BaseApp.categoryName = "Fish";
        CategorySketchesActivity sketches = Robolectric.buildActivity(CategorySketchesActivity.class).setup().get();
        assertNull(nativeAd(sketches).findViewById(ViewIds.viewE));
    }

    @Test
    public void interstitialShowsOnEverySecondCallAndLoadsWhenNoneHeld() {
        Activity screen = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // The trace with interval 2 runs as follows. The first call, at counter 0 with an ad held,
        // shows the ad and clears it, leaving 1. The second call only steps the counter to 2. The
        // third reaches a show point with no ad held, so it loads one and the counter waits at 2.
        // The fourth shows that ad and reaches 3.
        AdManager.loadInterstitial(screen);
        AdManager.showInterstitial(screen);
        assertNull(AdManager.interstitialAd);
        assertEquals(1, AdManager.interstitialCounter);
        AdManager.showInterstitial(screen);
        assertEquals(2, AdManager.interstitialCounter);
        AdManager.showInterstitial(screen);
        assertNotNull(AdManager.interstitialAd);
        assertEquals(2, AdManager.interstitialCounter);
        AdManager.showInterstitial(screen);
        assertNull(AdManager.interstitialAd);
        assertEquals(3, AdManager.interstitialCounter);
    }

    @Test
    public void interstitialThatFailsToShowIsDroppedAndReloaded() {
        ActivityController<HelpActivity> gone = Robolectric.buildActivity(HelpActivity.class).setup();
        AdManager.loadInterstitial(gone.get());
        // The ad is loaded for a screen that is then destroyed.
        gone.pause().stop().destroy();
        // Showing on the destroyed screen fails, so the ad is dropped and the counter stays at 0;
        // a later call on a live screen loads a fresh ad.
        AdManager.showInterstitial(gone.get());
        assertNull(AdManager.interstitialAd);
        assertEquals(0, AdManager.interstitialCounter);
        AdManager.showInterstitial(Robolectric.buildActivity(HelpActivity.class).setup().get());
        assertNotNull(AdManager.interstitialAd);
    }

    @Test
    public void incrementCounterStopsAtShowPoints() {
        // At 0 the counter sits on a show point and stays; from 1 it steps to 2 and then stops,
        // since 2 is also a show point with interval 2.
        AdManager.incrementCounter();
        assertEquals(0, AdManager.interstitialCounter);
        AdManager.interstitialCounter = 1;
        AdManager.incrementCounter();
        AdManager.incrementCounter();
        assertEquals(2, AdManager.interstitialCounter);
    }

    @Test
    public void noNetworkNoInterstitial() {
        Activity screen = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // With no active network, a call at a show point loads nothing, and a call at counter 1
        // does not advance the counter.
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AdManager.showInterstitial(screen);
        assertNull(AdManager.interstitialAd);
        AdManager.interstitialCounter = 1;
        AdManager.showInterstitial(screen);
        assertEquals(1, AdManager.interstitialCounter);
    }

    @Test
    public void appOpenAdShowsOnReturnToForegroundButNotOverSplash() {
        // Starts the process lifecycle owner so that foreground changes reach the app open
        // manager; the idle time lets the first ad load.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        AppOpenManager manager = Myapplication.appOpenManager;
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        assertTrue(manager.isAdAvailable());
        assertEquals(0, AdManager.interstitialCounter);

        home.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Coming back after a stop counts as a return to the foreground.
        home.restart().resume();
        // Shown and dismissed: the dismissal counts and a new ad is loaded.
        assertEquals(1, AdManager.interstitialCounter);
        assertTrue(manager.isAdAvailable());

        home.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Opening the splash screen after a background stop is expected to show no app open ad,
        // and the counter reads 0 afterwards.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(0, AdManager.interstitialCounter);
    }

    @Test
    public void toastHelperShowsMessage() {
        ToastHelper.showMessage(RuntimeEnvironment.getApplication(), "Saved");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }
}
