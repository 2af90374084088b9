package com.google.android.gms.ads.interstitial;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial: a load succeeds at once with a plain ad,
 * and a show reports the ad shown, then dismissed; over a destroyed activity it fails.
 */
public class InterstitialAd {
    private FullScreenContentCallback callback;

    public static void load(Activity activity, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Succeeds at once, unlike the SDK's network load.
        callback.onAdLoaded(new InterstitialAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null && activity.isDestroyed()) {
            callback.onAdFailedToShowFullScreenContent(new AdError());
        } else if (callback != null) {
            // Dismisses at once; the SDK waits for the user.
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
