package ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import options.NativeAdOptions;

/**
 * Stand-in for the ads SDK's native ad loader (obfuscated build): every load succeeds at once
 * with a plain ad. Builder.a() builds.
 */
public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener listener;

    AdLoader(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        listener.onNativeAdLoaded(new NativeAd());
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener listener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader a() {
            return new AdLoader(listener);
        }
    }
}
