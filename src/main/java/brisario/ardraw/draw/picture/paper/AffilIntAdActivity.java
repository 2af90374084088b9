/*
 * Full-screen promo screen that picks one random entry from QuizCards.quizList. It shows the
 * entry's icon and image through Glide along with its title, description and button label, and
 * sends a tap on any of those views to the entry's link. The close text only finishes the screen,
 * back presses are ignored, and the two images slide in from opposite sides when the screen is
 * created.
 */
package brisario.ardraw.draw.picture.paper;

import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import promo.LayoutResIds;
import promo.QuizCards;
import promo.ViewIds;

public class AffilIntAdActivity extends AppCompatActivity {
    ImageView bottomImage;
    ImageView topImage;
    TextView titleText;
    TextView descriptionText;
    TextView closeText;
    TextView actionText;
    /**
     * Index into QuizCards.quizList chosen in onCreate; every view fill and openStore read this
     * same entry.
     */
    int adIndex;
    private void openStore() {
        try {
            // Opens the entry's link with ACTION_VIEW; if no app can handle it, the error is only
            // logged.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(QuizCards.quizList.get(adIndex).getLink())));
        } catch (ActivityNotFoundException e1) {
            Log.e("AA","finish");
        } finally {
            // Runs in finally, so the screen closes whether or not the link opened.
            finishActivity();
        }
    }
    private void finishActivity() {
        finish();
    }

    /**
     * Left empty so the back button cannot dismiss the screen; closeText or a link tap are the
     * ways out.
     */
    @Override
    public void onBackPressed() {
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResIds.activityAffilIntAd);
        bottomImage = findViewById(ViewIds.bottomImage);
        topImage = findViewById(ViewIds.topImage);
        titleText = findViewById(ViewIds.titleText);
        descriptionText = findViewById(ViewIds.descriptionText);
        closeText = findViewById(ViewIds.closeText);
        actionText = findViewById(ViewIds.actionText);

        // Each pass draws an index in [0, size) and only the last draw is kept; for example, size
        // 4 and a random 0.6 give (int) 2.4 = 2. With an empty list the loop never runs, adIndex
        // stays 0, and the get calls below throw.
        for (int i = 0; i< QuizCards.quizList.size(); i++) {
            adIndex= (int) (Math.random() * QuizCards.quizList.size());
        }
        Glide.with(AffilIntAdActivity.this)
                .load(QuizCards.quizList.get(adIndex).getIconRes())
                .into(bottomImage);
        Glide.with(AffilIntAdActivity.this)
                .load(QuizCards.quizList.get(adIndex).getImageRes())
                .apply(new RequestOptions().centerCrop())
                .into(topImage);

        // An empty description leaves the layout's own text in place.
        if (!QuizCards.quizList.get(adIndex).getDescription().equals("")){
            descriptionText.setText(QuizCards.quizList.get(adIndex).getDescription());
        }
        titleText.setText(QuizCards.quizList.get(adIndex).getTitle());
        actionText.setText(QuizCards.quizList.get(adIndex).getButtonLabel());

        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishActivity();
            }
        });

        bottomImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStore();
            }
        });
        topImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStore();
            }
        });
        titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStore();
            }
        });
        descriptionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStore();
            }
        });
        actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStore();
            }
        });

        // The top image starts 200 px above its place and the bottom one 200 px below, and both
        // settle at 0.
        ObjectAnimator animatorI = ObjectAnimator.ofFloat(topImage, "translationY", -200, 0);
        animatorI.setDuration(1000); // Durée de l'animation en millisecondes (ici, 1 seconde)
        animatorI.start(); // Démarre l'animation

        ObjectAnimator animatorII = ObjectAnimator.ofFloat(bottomImage, "translationY", 200, 0);
        animatorII.setDuration(1000);
        animatorII.start();
    }
}
