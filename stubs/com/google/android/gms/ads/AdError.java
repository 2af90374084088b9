package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's error of a full-screen show.
 */
public class AdError {
}
