package ads;

/**
 * Stand-in for the ads SDK's listener of a native ad load (obfuscated build).
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
