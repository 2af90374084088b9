package imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import imagemodel.PickedImage;

/**
 * Part of the gallery picker stand-in: asks the device's picker for one image, copies it into a
 * file of the app's cache and returns that file as a PickedImage.
 */
public class GalleryPickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            File file = new File(getCacheDir(), "picked_" + System.currentTimeMillis());
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                ArrayList<PickedImage> images = new ArrayList<>();
                images.add(new PickedImage(file.getPath()));
                setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("ImagePickerImages", images));
            } catch (IOException e) {
                setResult(RESULT_CANCELED);
            }
        }
        finish();
    }
}
