/*
 * Application subclass that enables multidex, opens the private "MYAPP" preferences into a static
 * field and starts the Mobile Ads SDK. After 2.5 s it creates the AppOpenManager. Ad unit ids,
 * preferences and the manager are kept in public static fields for other classes to read.
 */
package brisario.ardraw.draw.picture.paper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;


public class Myapplication extends MultiDexApplication {

    /**
     * Null for the first 2500 ms after onCreate, so any code reading it earlier sees null.
     */
    public static AppOpenManager appOpenManager;

    public static String bannerAdUnitId = "ca-app-pub-0000000000000000/1111111111";

    public static String interstitialAdUnitId = "ca-app-pub-0000000000000000/2222222222";

    public static String appOpenAdUnitId = "ca-app-pub-0000000000000000/3333333333";
    private static Myapplication instance;
    public static SharedPreferences prefs;


    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Installing in attachBaseContext lets secondary dex files load before onCreate runs.
        MultiDex.install(this);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MultiDex.install(this);
        prefs = getSharedPreferences("MYAPP", MODE_PRIVATE);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // A Handler created without a looper binds to the current thread, which is the main thread
        // in Application.onCreate. The delay defers AppOpenManager creation past startup.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Myapplication.appOpenManager = new AppOpenManager(Myapplication.this);
            }
        }, 2500L);
    }

}
