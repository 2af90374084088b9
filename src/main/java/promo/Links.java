/*
 * Holds outward link targets and a connectivity check.
 */
package promo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public abstract class Links {
    /**
     * Placeholder addresses; set them to the app's own privacy policy and store listing.
     */
    public static String privacyPolicyUrl = "https://example.com/privacy-policy-placeholder";
    public static String moreAppsUrl = "https://example.com/more-apps-placeholder";

    /**
     * True while a network is connected; ads and promo cards need one.
     */
    public static boolean isAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no network is active, which counts as offline; a
        // network that is still connecting also counts as offline.
        return info != null && info.isConnected();
    }
}
