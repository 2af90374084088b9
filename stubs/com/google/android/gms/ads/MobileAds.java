package com.google.android.gms.ads;

import android.content.Context;

import adinit.AdInitListener;
import adinit.AdInitStatus;

/**
 * Stand-in for the Google Mobile Ads SDK entry point: there is no ad service here, so start-up
 * completes at once.
 */
public class MobileAds {
    public static void initialize(Context context, AdInitListener listener) {
        listener.onInitializationComplete(new AdInitStatus());
    }
}
