package com.google.android.gms.ads.nativead;

/**
 * Stand-in for the Google Mobile Ads SDK's native ad options.
 */
public class NativeAdOptions {
    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
