/*
 * Home screen with four buttons (categories, help, camera and gallery) above a three-column
 * category grid. onCreate inflates the views through setupViews, configures the RecyclerView and
 * starts loadCategories. loadCategories pairs a string array with categoryIcons by index on a
 * BackgroundTask thread and posts message 0 so the handler attaches a CategoryGridAdapter. The
 * camera and gallery clicks set pendingAction and call runPendingAction, which clears
 * BaseApp.sketchChosen and launches the picker with request code 1001 or 1002. onActivityResult
 * stores the picked file in BaseApp.photoPath and opens TraceCameraActivity, while a category tap
 * stores BaseApp.categoryName and opens CategorySketchesActivity.
 */
package brisario.ardraw.draw.picture.paper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import adapters.CategoryGridAdapter;
import util.FileUtils;
import model.CategoryItem;
import promo.AdManager;
import promo.BackgroundTask;
import promo.BaseApp;
import promo.DimenIds;
import promo.DrawableIds;
import promo.LayoutIds;
import promo.LayoutResIds;
import promo.ViewIds;
import imagemodel.PickedImage;
import camerapicker.CameraPicker;
import imagepicker.GalleryPicker;

/**
 * Main screen with a category grid, camera and gallery pickers, and help. A picked image's path
 * goes into BaseApp.photoPath before TraceCameraActivity opens.
 */
public class HomeActivity extends AppCompatActivity {

    LinearLayout galleryButton;

    LinearLayout cameraButton;

    LinearLayout categoriesButton;

    LinearLayout helpButton;
    RecyclerView recyclerView;

    // 分类数组
    String[] categoryNames;

    // 分类图标
    int[] categoryIcons = {DrawableIds.drawableA, DrawableIds.drawableH, DrawableIds.drawableI, DrawableIds.drawableJ,
            DrawableIds.drawableK, DrawableIds.drawableL, DrawableIds.drawableM, DrawableIds.drawableN,
            DrawableIds.drawableO, DrawableIds.drawableP, DrawableIds.drawableZ, DrawableIds.quizImageF,
            DrawableIds.quizImageG, DrawableIds.quizImageL, DrawableIds.quizImageM, DrawableIds.quizImageN,
    };

    /**
     * cameraEvent and galleryEvent are the only values pendingAction is set to in this class;
     * runPendingAction compares against them ignoring case.
     */
    String cameraEvent = "camera_event";
    String galleryEvent = "gallery_event";
    /**
     * Null until the camera or gallery button is clicked, and both clicks set it before calling
     * runPendingAction.
     */
    String pendingAction;

    String backScreen = "back_screen";
    String tracePhoto = "trace_photo";

    /**
     * Handed to the gallery picker through setSelectedImages and replaced by the list the picker
     * returns, so the previous result goes back in on the next launch.
     */
    private ArrayList<PickedImage> selectedImages = new ArrayList<>();


    /**
     * Rebuilt from scratch by each loadCategories run.
     */
    ArrayList<CategoryItem> categories = new ArrayList<>();
    CategoryItem categoryItem;
    CategoryGridAdapter adapter;

    private LinearLayout adContainer;
    private final Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message message) {
            // Message 99 from a failed load is dropped here, so the grid gets no adapter.
            if (message.what != 0) {
                return;
            }
            // An empty list leaves the adapter field unchanged, which is null on the first load.
            if (HomeActivity.this.categories.size() > 0) {
                HomeActivity.this.adapter = new CategoryGridAdapter(HomeActivity.this, HomeActivity.this.categories) {
                    @Override
                    public void onItemClick(int position, View view) {
                        // Only the viewAltE child opens a category. The trimmed name becomes
                        // BaseApp.categoryName, which CategorySketchesActivity lower-cases into an
                        // asset folder.
                        if (view.getId() == ViewIds.viewAltE) {
                            BaseApp.categoryName = HomeActivity.this.categories.get(position).name.trim();
                            HomeActivity.this.startActivity(new Intent(HomeActivity.this, CategorySketchesActivity.class));
                            AdManager.showInterstitial(HomeActivity.this);
                        }
                    }
                };
            }
            HomeActivity.this.recyclerView.setAdapter(HomeActivity.this.adapter);
        }

    };

    private void onGalleryImagePicked() {
        // Sets the return marker, then follows the same openTraceCamera path as the camera result.
        this.backScreen = this.tracePhoto;
        openTraceCamera();

    }

    private void loadCategories() {
        new BackgroundTask(this) {

            @Override
            public void doInBackground() {
                try {
                    HomeActivity.this.categories.clear();
                    // LayoutIds.layoutId is used here as a string-array resource id, and its
                    // length drives the loop.
                    HomeActivity.this.categoryNames = HomeActivity.this.getResources().getStringArray(LayoutIds.layoutId);
                    for (int i = 0; i < HomeActivity.this.categoryNames.length; i++) {
                        // Icons are matched to names by index, so categoryIcons needs at least as
                        // many entries as the string array. Otherwise this throws, the handler
                        // receives 99 and no grid appears.
                        int iconRes = HomeActivity.this.categoryIcons[i];
                        String name = HomeActivity.this.categoryNames[i];
                        HomeActivity.this.categoryItem = new CategoryItem();
                        CategoryItem categoryItem = HomeActivity.this.categoryItem;
                        // The id equals the position, so the third name gets id 2.
                        categoryItem.id = i;

                        categoryItem.iconRes = iconRes;
                        categoryItem.name = name;
                        HomeActivity.this.categories.add(HomeActivity.this.categoryItem);
                    }
                    HomeActivity.this.handler.sendMessage(HomeActivity.this.handler.obtainMessage(0));
                } catch (Exception e) {
                    HomeActivity.this.handler.sendMessage(HomeActivity.this.handler.obtainMessage(99));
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

    private void setupViews() {
        setContentView(LayoutResIds.layoutE);
        this.cameraButton = findViewById(ViewIds.viewK);
        this.galleryButton = findViewById(ViewIds.viewY);
        this.categoriesButton = findViewById(ViewIds.viewF);
        this.helpButton = findViewById(ViewIds.viewV);
        this.categoriesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens CategoriesActivity, a separate screen from the grid on this page.
                HomeActivity.this.startActivity(new Intent(HomeActivity.this, CategoriesActivity.class));
                AdManager.showInterstitial(HomeActivity.this);

            }

        });

        this.helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeActivity.this.startActivity(new Intent(HomeActivity.this, HelpActivity.class));
                // Help only bumps AdManager's counter and does not call showInterstitial.
                AdManager.incrementCounter();
            }

        });

        this.galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The gallery path sets the action but does not increment the ad counter; the
                // camera path does.
                HomeActivity.this.pendingAction = HomeActivity.this.galleryEvent;
                HomeActivity.this.runPendingAction();

            }

        });

        this.cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeActivity.this.pendingAction = HomeActivity.this.cameraEvent;
                HomeActivity.this.runPendingAction();
                AdManager.incrementCounter();

            }

        });

    }

    private void openTraceCamera() {
        startActivity(new Intent(this, TraceCameraActivity.class));
        AdManager.showInterstitial(this);

    }

    public void runPendingAction() {
        // equalsIgnoreCase is called on pendingAction, so it must be set first. A value matching
        // neither event does nothing.
        if (this.pendingAction.equalsIgnoreCase(this.cameraEvent)) {
            // The sketch flag is cleared before handing off to a picker.
            // CategorySketchesActivity sets it again when a sketch is chosen.
            BaseApp.sketchChosen = false;
            launchCameraPicker();
        } else if (this.pendingAction.equalsIgnoreCase(this.galleryEvent)) {
            BaseApp.sketchChosen = false;
            launchGalleryPicker();
        }

    }

    public void launchCameraPicker() {
        // Photos are saved to the app-specific DCIM directory from getExternalFilesDir. Code 1001
        // is matched in onActivityResult.
        CameraPicker.with(this).cameraOnly().saveDir(getExternalFilesDir(Environment.DIRECTORY_DCIM)).start(1001);
    }

    public void launchGalleryPicker() {
        // Single-select mode, so onActivityResult reads only the first returned image. Request
        // code 1002 routes the result back there.
        GalleryPicker.with(this).setFolderMode(true).setCameraOnly(false).setFolderTitle("Gallery Albums").setMultipleMode(false).setSelectedImages(this.selectedImages).setMaxSize(10).setBackgroundColor("#ffe5cc").setAlwaysShowDoneButton(true).setRequestCode(1002).setKeepScreenOn(true).start();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled picks do nothing. On success the intent is dereferenced without a null check.
        if (resultCode == RESULT_OK) {
            // For the camera, this URI is turned into a file path by FileUtils.getPath.
            Uri data = intent.getData();
            if (requestCode == 1001) {
                BaseApp.photoPath = FileUtils.getPath(data);
                openTraceCamera();
            } else if (requestCode == 1002) {
                // The gallery result is read from the "ImagePickerImages" extra and kept for the
                // next launch.
                this.selectedImages = intent.getParcelableArrayListExtra("ImagePickerImages");
                // Index 0 is the picked image, since multiple mode is off.
                BaseApp.photoPath = this.selectedImages.get(0).getPath();
                onGalleryImagePicked();
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The status bar colour is resolved from DimenIds.dimenId against the current theme.
        getWindow().setStatusBarColor(getResources().getColor(DimenIds.dimenId, getTheme()));
        setupViews();
        // Looked up after setupViews has inflated layoutE, since findViewById needs the content
        // view.
        this.recyclerView = findViewById(ViewIds.viewL);
        this.recyclerView.setHasFixedSize(true);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(layoutManager);
        // Started last, after the layout manager is set, because the handler may attach the
        // adapter as soon as loading ends.
        loadCategories();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched on every resume, so a large native ad is requested each time the home screen
        // returns.
        this.adContainer = findViewById(ViewIds.viewW);
        AdManager.loadLargeNativeAd(this, this.adContainer);
    }

}
