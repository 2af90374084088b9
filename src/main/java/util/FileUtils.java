/*
 * Gets a path string from the path part of a Uri.
 */
package util;

import android.net.Uri;

public abstract class FileUtils {
    /**
     * The file path that a file Uri names.
     */
    public static String getPath(Uri uri) {
        return uri.getPath();
    }
}
