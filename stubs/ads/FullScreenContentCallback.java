package ads;

/**
 * Stand-in for the ads SDK's full-screen callback (obfuscated build): e() shown, b() dismissed.
 */
public abstract class FullScreenContentCallback {
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void e() {
    }

    public void b() {
    }
}
