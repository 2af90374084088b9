package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's listener of a native ad load.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
