package adinit;

/**
 * Stand-in for the ads SDK's start-up listener (obfuscated build).
 */
public interface AdInitListener {
    void onInitializationComplete(AdInitStatus adInitStatus);
}
