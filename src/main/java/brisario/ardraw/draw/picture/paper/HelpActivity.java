/*
 * Static help screen built from layoutD. Both the on-screen back view (viewH) and system back
 * close it and then request an interstitial.
 */
package brisario.ardraw.draw.picture.paper;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import promo.AdManager;
import promo.LayoutResIds;
import promo.ViewIds;

public class HelpActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        // The activity is finished first, and the ad request follows against this finishing
        // activity.
        super.onBackPressed();

        AdManager.showInterstitial(this);

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutResIds.layoutD);

        findViewById(ViewIds.viewH).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HelpActivity.this.onBackPressed();
            }
        });

    }

}
