package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's load error; the stand-in's loads never fail.
 */
public class LoadAdError extends AdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
