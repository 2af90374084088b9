package camerapicker;

import android.app.Activity;
import android.content.Intent;

import java.io.File;

/**
 * Stand-in for a camera picker library: the device's camera app takes a photo into a new file in
 * the save folder, and the caller gets RESULT_OK with that file's Uri as the result's data.
 */
public class CameraPicker {
    private final Activity activity;
    private File saveDir;

    private CameraPicker(Activity activity) {
        this.activity = activity;
    }

    public static CameraPicker with(Activity activity) {
        return new CameraPicker(activity);
    }

    // The stand-in only ever offers the camera.
    public CameraPicker cameraOnly() {
        return this;
    }

    public CameraPicker saveDir(File saveDir) {
        this.saveDir = saveDir;
        return this;
    }

    public void start(int requestCode) {
        activity.startActivityForResult(new Intent(activity, CameraPickerActivity.class)
                .putExtra(CameraPickerActivity.EXTRA_SAVE_DIR, saveDir.getPath()), requestCode);
    }
}
