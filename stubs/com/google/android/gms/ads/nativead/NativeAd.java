package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the Google Mobile Ads SDK's native ad: a plain ad with a headline, body, call to
 * action and media, and no icon.
 */
public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /**
     * An ad image.
     */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public String getBody() {
        // Every asset is fixed here; the SDK returns what the served ad carries.
        return "A sample ad shown by the ads stand-in";
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getHeadline() {
        return "Sample ad";
    }

    public Image getIcon() {
        return null;
    }

    public Drawable getMediaContent() {
        return new ColorDrawable(Color.LTGRAY);
    }
}
