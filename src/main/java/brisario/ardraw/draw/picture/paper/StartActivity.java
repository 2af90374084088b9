/*
 * Landing screen whose start button opens HomeActivity, with a privacy-policy link, and which also
 * runs the exit flow. A back press asks the review manager for review info. On success the in-app
 * review flow runs and then AppEndMain opens with request code 3; on failure a three-button rating
 * dialog is shown instead. The dialog's positive button opens the store listing, and the other two
 * open AppEndMain. When AppEndMain returns RESULT_OK for code 3, this screen sets RESULT_OK and
 * finishes.
 */
package brisario.ardraw.draw.picture.paper;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import promo.Links;
import promo.LayoutResIds;
import promo.StringIds;
import promo.ViewIds;
import androidx.appcompat.app.AlertDialog;

public class StartActivity extends AppCompatActivity {

    LinearLayout startButton;

    private TextView privacyLink;

    private ReviewManager reviewManager;

    /**
     * The negative and neutral buttons both lead to the end screen without opening the store.
     */
    private void onNegativeClick(DialogInterface dialogInterface, int which) {
        startActivityForResult(new Intent(this, AppEndMain.class), 3);
    }

    private void onNeutralClick(DialogInterface dialogInterface, int which) {
        startActivityForResult(new Intent(this, AppEndMain.class), 3);
    }

    /**
     * A dismissal without a button press leaves the user on this screen.
     */
    private static void onDialogDismiss(DialogInterface dialogInterface) {

    }

    // Fallback rating dialog when the in-app review cannot be requested
    private void showRateDialog() {
        // The positive button goes to the store page, and the negative and neutral buttons both go
        // to AppEndMain.
        new AlertDialog.Builder(this).setTitle(StringIds.stringI).setMessage(StringIds.stringH).setPositiveButton(StringIds.stringL, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                StartActivity.this.onPositiveClick(dialogInterface, which);
            }
        }).setNegativeButton(StringIds.stringJ, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                StartActivity.this.onNegativeClick(dialogInterface, which);
            }
        }).setNeutralButton(StringIds.stringK, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                StartActivity.this.onNeutralClick(dialogInterface, which);
            }
        }).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public final void onDismiss(DialogInterface dialogInterface) {
                StartActivity.onDialogDismiss(dialogInterface);
            }
        }).show();
    }

    /**
     * Runs when the review flow completes; the task is not inspected, so the end screen opens
     * whether or not a review was left.
     */
    private void onReviewFlowComplete(Task<Void> reviewTask) {
        startActivityForResult(new Intent(this, AppEndMain.class), 3);
    }

    private void onReviewRequestComplete(Task<ReviewInfo> reviewTask) {
        // A failed requestReviewFlow falls back to the rating dialog.
        if (reviewTask.isSuccessful()) {
            // launchReviewFlow needs the ReviewInfo carried by the successful request task.
            this.reviewManager.launchReviewFlow(this, reviewTask.getResult()).addOnCompleteListener(reviewTask2 -> StartActivity.this.onReviewFlowComplete(reviewTask2));
            return;
        }
        showRateDialog();
    }

    private void onPositiveClick(DialogInterface dialogInterface, int which) {
        openStorePage();
    }

    public void openStorePage() {
        String packageName = getPackageName();
        try {
            // The market: URI targets an installed store app. If nothing handles it,
            // ActivityNotFoundException falls back to the web listing URL.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public void requestReview() {
        // Relies on reviewManager having been created in onCreate.
        this.reviewManager.requestReviewFlow().addOnCompleteListener(reviewTask -> StartActivity.this.onReviewRequestComplete(reviewTask));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The result is passed up and this screen finishes, so accepting on the end screen leaves
        // the app.
        if (resultCode == RESULT_OK && requestCode == 3) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes this screen directly. Leaving happens only
        // through AppEndMain's OK result.
        requestReview();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FEATURE_NO_TITLE must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(LayoutResIds.layoutH);
        // Created once per activity and reused by every requestReview call.
        this.reviewManager = ReviewManagerFactory.create(this);

        this.startButton = findViewById(ViewIds.viewN);
        this.startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen stays on the back stack under HomeActivity, so back from home
                // returns here.
                StartActivity.this.startActivity(new Intent(StartActivity.this, HomeActivity.class));
            }

        });

        this.privacyLink = findViewById(ViewIds.viewR);
        this.privacyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The privacy link opens Links.privacyPolicyUrl in whatever app handles
                // ACTION_VIEW.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Links.privacyPolicyUrl));
                StartActivity.this.startActivity(intent);
            }

        });


    }

}
