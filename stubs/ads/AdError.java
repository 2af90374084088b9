package ads;

/**
 * Stand-in for the ads SDK's error of a full-screen show (obfuscated build).
 */
public class AdError {
}
