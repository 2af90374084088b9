/*
 * Exit confirmation screen shown full screen without a title bar. Exit finishes with RESULT_OK,
 * while cancel finishes without setting a result. The other buttons open this package's store page
 * or the more-apps link. Back presses are ignored, and a quiz card is placed in the ad container.
 */
package brisario.ardraw.draw.picture.paper;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import promo.LayoutResIds;
import promo.Links;
import promo.QuizCards;
import promo.ViewIds;

public class AppEndMain extends AppCompatActivity {
	LinearLayout exitButton;
	private LinearLayout adContainer;
	LinearLayout cancelButton;
	private LinearLayout rateButton;
	private TextView moreAppsView;

	@Override
	public void onBackPressed() {
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title feature and full-screen flags are set before setContentView, since window
		// features cannot be requested once content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(LayoutResIds.activityAppEnd);
		exitButton = findViewById(ViewIds.exitButton);
		cancelButton = findViewById(ViewIds.cancelButton);
		adContainer = findViewById(ViewIds.adContainer);
		QuizCards.showQuizCard(AppEndMain.this, adContainer);
		exitButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				setResult(RESULT_OK);
				finish();
			}
		});

		cancelButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		rateButton = findViewById(ViewIds.rateButton);
		rateButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Builds a store URI from this app's own package name; if no app can open it, a
				// toast is shown instead.
				String url = "market://details?id=" + getPackageName();
				Uri uri = Uri.parse(url);
				Intent i = new Intent(Intent.ACTION_VIEW, uri);
				try {
					startActivity(i);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(AppEndMain.this,
							"You don't have Google Play installed",
							Toast.LENGTH_LONG).show();
				}
			}
		});
		moreAppsView = findViewById(ViewIds.moreAppsText);
		moreAppsView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(Links.moreAppsUrl));
				startActivity(link);
			}
		});
	}
}
