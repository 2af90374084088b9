/*
 * Loads and shows an app-open ad each time the app process comes to the foreground. It listens to
 * activity callbacks to track the current activity, and to the process lifecycle, whose ON_START
 * calls showAdIfAvailable. A loaded ad counts as available for four hours. Showing is skipped on
 * the splash activity and gated by AdManager's shared counter, and a dismissal clears the ad and
 * starts the next load.
 */
package brisario.ardraw.draw.picture.paper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import promo.AdManager;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static so every instance sees whether an app-open ad is on screen; the show callback sets it
     * and dismissal clears it.
     */
    private static boolean isShowingAd = false;
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final Myapplication application;
    /**
     * Wall-clock time in ms when the held ad loaded; 0 before any load.
     */
    private long loadTime = 0;
    private Activity currentActivity;
    private AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    private boolean isLoadFresh(long numhour){
        // With numhour 4 the limit is 4 * 3600000 = 14400000 ms, so an ad loaded 5 hours ago
        // counts as stale.
        return (new Date().getTime() - loadTime) < numhour * 3600000;
    }

    public AppOpenManager(Myapplication myapplication) {
        this.application = myapplication;
        // These callbacks keep currentActivity at the last started or resumed activity, and a
        // destroy sets it to null.
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d("AppOpenManager", "onStart");
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    public void onActivityDestroyed(Activity activity) {
        this.currentActivity = null;
    }
    public void onActivityPaused(Activity activity) {
    }

    public void onActivityPreCreated(Activity activity, Bundle bundle) {
    }

    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    public void onActivityStopped(Activity activity) {
    }
    public void loadAd() {
        // No new request is made while a fresh ad is already held.
        if (this.isAdAvailable()) return;
        loadCallback = new
                AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(
                            AppOpenAd ad) {
                        storeAd(ad);

                    }
                    @Override
                    public void onAdFailedToLoad(
                            LoadAdError loadAdError) {

                    }

                    // Keeps the ad and stamps its load time, which starts the four-hour window
                    // checked by isAdAvailable.
                    public void storeAd(AppOpenAd ad) {
                        AppOpenManager.this.appOpenAd = ad;
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }
                };
        AdRequest adRequest = buildAdRequest();

        AppOpenAd.load(
                application, Myapplication.appOpenAdUnitId, adRequest,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && isLoadFresh(4L);
    }

    public void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // A failed show drops the ad, so the next showAdIfAvailable call falls through
                    // to a reload.
                    AppOpenManager.this.appOpenAd = null;
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    AppOpenManager.isShowingAd = true;
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // After dismissal the ad is used up: clear it, allow shows again, preload the
                    // next one and step the shared counter.
                    AppOpenManager.this.appOpenAd = null;
                    AppOpenManager.isShowingAd = false;
                    AppOpenManager.this.loadAd();
                    AdManager.interstitialCounter++;
                }
            });

            // Shows only outside the splash activity while the process is at least STARTED;
            // currentActivity must be non-null here for getLocalClassName.
            if (!currentActivity.getLocalClassName().contains("SplashActivity") &&
                    ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                // With an interval of 3, counts 0, 3 and 6 show the ad, while any other count only
                // steps the counter.
                if (AdManager.interstitialCounter % AdManager.interstitialInterval == 0) {
                        appOpenAd.show(currentActivity);
                } else AdManager.interstitialCounter++;
            }
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // Nothing to show now, so a load is started for a later foreground event.
            this.loadAd();
        }
    }
}
