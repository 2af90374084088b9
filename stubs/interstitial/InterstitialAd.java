package interstitial;

import android.app.Activity;

import ads.AdError;
import ads.AdRequest;
import ads.FullScreenContentCallback;

/**
 * Stand-in for the ads SDK's interstitial (obfuscated build): a load succeeds at once with a plain
 * ad, and a show reports the ad shown, then dismissed; over a destroyed activity it fails.
 */
public class InterstitialAd {
    private FullScreenContentCallback callback;

    public static void load(Activity activity, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        callback.onAdLoaded(new InterstitialAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null && activity.isDestroyed()) {
            callback.onAdFailedToShowFullScreenContent(new AdError());
        } else if (callback != null) {
            callback.e();
            callback.b();
        }
    }
}
