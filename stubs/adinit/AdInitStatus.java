package adinit;

/**
 * Stand-in for the ads SDK's start-up status (obfuscated build).
 */
public class AdInitStatus {
}
