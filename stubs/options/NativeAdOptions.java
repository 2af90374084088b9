package options;

/**
 * Stand-in for the ads SDK's native ad options (obfuscated build); Builder.a() builds.
 */
public class NativeAdOptions {
    public static class Builder {
        public NativeAdOptions a() {
            return new NativeAdOptions();
        }
    }
}
