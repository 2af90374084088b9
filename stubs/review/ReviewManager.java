package review;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.play.core.review.ReviewInfo;

import tasks.ReviewTask;

/**
 * Stand-in for the store's in-app review service: a request succeeds only where an app on the
 * device handles the store's market:// link, and a launched flow completes at once.
 */
public class ReviewManager {
    private final Context context;

    public ReviewManager(Context context) {
        this.context = context;
    }

    public ReviewTask requestReviewFlow() {
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        boolean storeApp = context.getPackageManager().resolveActivity(store, 0) != null;
        return new ReviewTask(storeApp, storeApp ? new ReviewInfo() : null);
    }

    public ReviewTask launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return new ReviewTask(true, null);
    }
}
