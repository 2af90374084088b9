package imagepicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Stand-in for a gallery picker library: the device's picker chooses one image, and the caller
 * gets RESULT_OK with it as a one-item list of PickedImage under "ImagePickerImages". The
 * options of the library's own picker screen have no effect on the device's picker.
 */
public class GalleryPicker {
    private final Activity activity;
    private int requestCode;

    private GalleryPicker(Activity activity) {
        this.activity = activity;
    }

    public static GalleryPicker with(Activity activity) {
        return new GalleryPicker(activity);
    }

    public GalleryPicker setFolderMode(boolean folderMode) {
        return this;
    }

    public GalleryPicker setCameraOnly(boolean cameraOnly) {
        return this;
    }

    public GalleryPicker setFolderTitle(String title) {
        return this;
    }

    public GalleryPicker setMultipleMode(boolean multipleMode) {
        return this;
    }

    public GalleryPicker setSelectedImages(ArrayList selectedImages) {
        return this;
    }

    public GalleryPicker setMaxSize(int maxSize) {
        return this;
    }

    public GalleryPicker setBackgroundColor(String color) {
        return this;
    }

    public GalleryPicker setAlwaysShowDoneButton(boolean show) {
        return this;
    }

    public GalleryPicker setKeepScreenOn(boolean keepScreenOn) {
        return this;
    }

    public GalleryPicker setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public void start() {
        activity.startActivityForResult(new Intent(activity, GalleryPickerActivity.class), requestCode);
    }
}
