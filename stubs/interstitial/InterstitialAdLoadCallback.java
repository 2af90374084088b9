package interstitial;

import ads.LoadAdError;

/**
 * Stand-in for the ads SDK's interstitial load callback (obfuscated build).
 */
public abstract class InterstitialAdLoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadAdError loadAdError);
}
