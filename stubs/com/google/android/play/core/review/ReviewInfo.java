package com.google.android.play.core.review;

/**
 * Stand-in for the store's in-app review token.
 */
public class ReviewInfo {
}
