package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's full-screen callback: told when an ad is shown and
 * dismissed.
 */
public abstract class FullScreenContentCallback {
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
