package ads;

/**
 * Stand-in for the ads SDK's load error (obfuscated build); c() is its message.
 */
public class LoadAdError extends AdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String c() {
        return message;
    }
}
