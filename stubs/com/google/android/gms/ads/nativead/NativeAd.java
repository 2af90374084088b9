package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the Google Mobile Ads SDK's native ad: a plain ad with a headline, body, call to
 * action and media, and no icon. a() body, b() call to action, c() headline, d() icon, e() media.
 */
public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /**
     * An ad image; a() is its drawable.
     */
    public abstract static class Image {
        public abstract Drawable a();
    }

    public String a() {
        return "A sample ad shown by the ads stand-in";
    }

    public String b() {
        return "Open";
    }

    public String c() {
        return "Sample ad";
    }

    public Image d() {
        return null;
    }

    public Drawable e() {
        return new ColorDrawable(Color.LTGRAY);
    }
}
