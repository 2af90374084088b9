package camerapicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;

/**
 * Part of the camera picker stand-in: hands the capture to the device's camera app and returns
 * the photo's Uri; a cancelled capture returns RESULT_CANCELED.
 */
public class CameraPickerActivity extends Activity {
    static final String EXTRA_SAVE_DIR = "saveDir";
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File dir = new File(getIntent().getStringExtra(EXTRA_SAVE_DIR));
        dir.mkdirs();
        photo = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo)), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        }
        finish();
    }
}
