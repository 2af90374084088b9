/*
 * Shows a three-column grid of the sketch files in one asset folder and passes the chosen one to
 * the trace screen. setupViews inflates the layout, sets the title and calls loadSketches.
 * loadSketches fills the shared sketches list on a BackgroundTask thread, then posts message 0 to
 * the main-thread handler, or 99 on failure. The handler wraps the list in a SketchGridAdapter and
 * attaches it to the RecyclerView. A tap on a sketch sets BaseApp.sketchChosen and
 * BaseApp.sketchPath before TraceCameraActivity starts, and onResume loads a small native ad into
 * the banner container.
 */
package brisario.ardraw.draw.picture.paper;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import adapters.SketchGridAdapter;
import model.SketchItem;
import promo.AdManager;
import promo.BackgroundTask;
import promo.BaseApp;
import promo.LayoutResIds;
import promo.StringIds;
import promo.ViewIds;

/**
 * Grid of the sketch assets in the category named by BaseApp.categoryName. Tapping a sketch stores
 * its asset path in BaseApp.sketchPath, then opens TraceCameraActivity.
 */
public class CategorySketchesActivity extends AppCompatActivity {
    TextView titleText;
    /**
     * Written by the worker thread and later read on the main thread by the handler and the click
     * listener. It is cleared at the start of every load, so reloading does not duplicate entries.
     */
    ArrayList<SketchItem> sketches = new ArrayList<>();
    RecyclerView recyclerView;
    /**
     * Scratch reference to the item being built in the loop; each iteration replaces it.
     */
    SketchItem sketchItem;
    /**
     * Stays null when the folder lists no files, and the handler then passes that null to
     * setAdapter.
     */
    SketchGridAdapter adapter;

    private LinearLayout bannerContainer;

    // Lists the sketch assets of the selected category off the main thread
    private void loadSketches() {
        new BackgroundTask(this) {

            @Override
            public void doInBackground() {
                try {
                    CategorySketchesActivity.this.sketches.clear();
                    String assetFolder = BaseApp.categoryName.toLowerCase();
                    // getAssets().list can throw IOException. The catch below turns that into
                    // message 99 and then a RuntimeException.
                    for (String fileName : CategorySketchesActivity.this.getAssets().list(assetFolder)) {
                        String assetPath = assetFolder + File.separator + fileName;
                        CategorySketchesActivity.this.sketchItem = new SketchItem();
                        CategorySketchesActivity.this.sketchItem.path = assetPath.trim();
                        CategorySketchesActivity.this.sketches.add(CategorySketchesActivity.this.sketchItem);
                    }

                    // Message 0 is the only signal the handler acts on, and views are touched only
                    // there, on the main thread.
                    CategorySketchesActivity.this.handler.sendMessage(CategorySketchesActivity.this.handler.obtainMessage(0));
                } catch (Exception e) {
                    // The handler ignores 99, and the wrapped exception is then rethrown on the
                    // worker thread.
                    CategorySketchesActivity.this.handler.sendMessage(CategorySketchesActivity.this.handler.obtainMessage(99));
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onPostExecute() {
            }

            @Override
            public void onSetup() {
            }

        }.execute();
    }

    /**
     * Bound to the main looper, so adapter creation and setAdapter run on the UI thread whichever
     * thread sends the message.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message message) {
            if (message.what != 0) {
                return;
            }
            if (CategorySketchesActivity.this.sketches.size() > 0) {
                // Only built when the list has items. Otherwise the previous adapter field, which
                // is null on the first load, is set below.
                CategorySketchesActivity.this.adapter = new SketchGridAdapter(CategorySketchesActivity.this, CategorySketchesActivity.this.sketches) {
                    @Override
                    public void onItemClick(int position, View view) {
                        // Only clicks on the viewAltH child open the trace screen; other views in
                        // the cell are ignored.
                        if (view.getId() == ViewIds.viewAltH) {
                            // Turns the sketch flag back on. HomeActivity clears it before
                            // launching a picker.
                            BaseApp.sketchChosen = true;
                            BaseApp.sketchPath = CategorySketchesActivity.this.sketches.get(position).path.trim();
                            CategorySketchesActivity.this.startActivity(new Intent(CategorySketchesActivity.this, TraceCameraActivity.class));
                            AdManager.showInterstitial(CategorySketchesActivity.this);
                        }
                    }
                };
            }
            CategorySketchesActivity.this.recyclerView.setAdapter(CategorySketchesActivity.this.adapter);
        }
    };

    private void setupViews() {
        setContentView(LayoutResIds.layoutC);
        findViewById(ViewIds.viewH).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CategorySketchesActivity.this.onBackPressed();
            }
        });
        this.titleText = findViewById(ViewIds.viewG);
        // An empty category name shows the stringG resource as the title instead.
        if (BaseApp.categoryName.length() > 0) {
            this.titleText.setText(BaseApp.categoryName);
        } else {
            this.titleText.setText(getResources().getString(StringIds.stringG));
        }
        this.recyclerView = findViewById(ViewIds.viewAltI);
        this.recyclerView.setHasFixedSize(true);
        // Three cells per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(layoutManager);
        // Runs after the layout manager is attached, because the handler may set the adapter as
        // soon as the worker finishes.
        loadSketches();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupViews();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Looked up on every resume, so a new native ad is requested each time the screen comes
        // back.
        bannerContainer = findViewById(ViewIds.viewW);
        AdManager.loadSmallNativeAd(this, bannerContainer);
    }

}
