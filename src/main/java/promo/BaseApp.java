package promo;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public abstract class BaseApp extends Application {
    /**
     * Mutable statics shared by the whole process: what the trace screen shows (the sketch asset
     * when sketchChosen, else the photo file) and the chosen category.
     */
    public static boolean sketchChosen = true;
    public static String photoPath = "";
    public static String sketchPath = "";
    public static String categoryName = "";



    /**
     * Returns null when the file cannot be decoded.
     */
    public static Bitmap loadBitmapFromFile(String path) {
        return BitmapFactory.decodeFile(path, new BitmapFactory.Options());
    }
    /**
     * Returns null when the asset cannot be opened or decoded.
     */
    public static Bitmap loadBitmapFromAssets(Context context, String imageNameWithExtension) {
        Bitmap bitmap = null;
        // get input stream
        try (InputStream inputStream = context.getAssets().open(imageNameWithExtension)) {
            // load image as Bitmap
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (IOException ex) {
            return null;
        }
        return bitmap;
    }


}
