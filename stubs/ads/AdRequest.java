package ads;

/**
 * Stand-in for the ads SDK's ad request (obfuscated build); Builder.g() builds.
 */
public class AdRequest {
    public static class Builder {
        public AdRequest g() {
            return new AdRequest();
        }
    }
}
