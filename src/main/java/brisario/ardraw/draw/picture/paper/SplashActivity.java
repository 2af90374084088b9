/*
 * Splash screen that sets up ads and quiz data, then obtains runtime permissions before moving on
 * to StartActivity. Below Android 13, onCreate calls storeStatus (storage and camera, request code
 * 111); from Android 13 on it calls requestMediaPermissions (READ_MEDIA_IMAGES and camera, request
 * code 112). When nothing is missing, or all required permissions come back granted, start runs
 * after 5 s on the shared handler; any denial shows a toast and finishes. start opens
 * StartActivity, requests an interstitial and finishes so back cannot return here. onDestroy
 * clears the handler so a queued start does not fire later.
 */
package brisario.ardraw.draw.picture.paper;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import promo.AdManager;
import promo.LayoutResIds;
import promo.QuizCards;

public class SplashActivity extends AppCompatActivity {
    // Holds the 5 s wait, so leaving the splash cancels it.
    private final Handler handler = new Handler();

    private void start() {
        startActivity(new Intent(this, StartActivity.class));
        AdManager.showInterstitial(this);
        finish();
    }

    // Adds a missing permission to the request list; returns false when it should be requested without rationale
    private boolean checkPermission(List<String> missingPermissions, String permission) {
        // A granted permission is not added and returns true.
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            missingPermissions.add(permission);
            // Either way the missing permission is already queued for the request. The return
            // value is only the rationale flag.
            return shouldShowRequestPermissionRationale(permission);
        }
        return true;
    }

    private void storeStatus() {
        ArrayList<String> permissionNames = new ArrayList<>();
        ArrayList<String> permissionsToRequest = new ArrayList<>();
        // The return value only feeds the name list; whether a request happens depends on
        // permissionsToRequest alone.
        if (!checkPermission(permissionsToRequest, "android.permission.READ_EXTERNAL_STORAGE")) {
            permissionNames.add("READ_EXTERNAL_STORAGE");
        }
        if (!checkPermission(permissionsToRequest, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            permissionNames.add("WRITE_EXTERNAL_STORAGE");
        }
        if (!checkPermission(permissionsToRequest, "android.permission.CAMERA")) {
            permissionNames.add("CAMERA");
        }
        // All missing permissions go out in one request with code 111. With none missing, the
        // splash waits 5 s and moves on.
        if (permissionsToRequest.size() > 0) {
            requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), 111);
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SplashActivity.this.start();
                }
            }, 5000L);
        }
    }

    /**
     * Used from Android 13, where READ_MEDIA_IMAGES replaces the storage permissions. Results come
     * back with code 112.
     */
    private void requestMediaPermissions() {
        ArrayList<String> permissionNames = new ArrayList<>();
        ArrayList<String> permissionsToRequest = new ArrayList<>();
        if (!checkPermission(permissionsToRequest, "android.permission.READ_MEDIA_IMAGES")) {
            permissionNames.add("READ_MEDIA_IMAGES");
        }
        if (!checkPermission(permissionsToRequest, "android.permission.CAMERA")) {
            permissionNames.add("CAMERA");
        }
        if (permissionsToRequest.size() > 0) {
            requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), 112);
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SplashActivity.this.start();
                }
            }, 5000L);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutResIds.layoutG);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Quiz ids are loaded before the quizzes, in the order the first screen needs.
        QuizCards.loadIds();
        QuizCards.loadQuizzes();
        // The interstitial counter is reset on each launch through the splash, before the
        // interstitial that start() will show is loaded.
        AdManager.interstitialCounter = 0;
        AdManager.loadInterstitial(this);

        // TIRAMISU is API 33, the level where media permissions split from storage.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            storeStatus();
        } else {
            requestMediaPermissions();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Index shared by whichever branch runs.
        int index = 0;
        if (requestCode == 111) {
            // Pre-filled with the current state so permissions held before the request count as
            // granted, and ones the system did not answer for count as denied.
            HashMap<String, Integer> results = new HashMap<>();
            results.put("android.permission.READ_EXTERNAL_STORAGE", checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE"));
            results.put("android.permission.WRITE_EXTERNAL_STORAGE", checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE"));
            results.put("android.permission.CAMERA", checkSelfPermission("android.permission.CAMERA"));
            while (index < permissions.length) {
                // For example, if only CAMERA was requested, permissions has one entry and the two
                // storage keys keep their pre-filled granted state.
                results.put(permissions[index], grantResults[index]);
                index++;
            }
            // All three keys were pre-filled, so get returns a value for each and all three must
            // equal PERMISSION_GRANTED to continue.
            if (results.get("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && results.get("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && results.get("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SplashActivity.this.start();
                    }
                }, 5000L);
                return;
            }
            // Any denied permission ends the app at the splash; the user must relaunch or grant
            // the permission in system settings.
            Toast.makeText(getApplicationContext(), "My App cannot run without Storage Permissions.\nRelaunch My App or allow permissions in Applications Settings", Toast.LENGTH_LONG).show();
            finish();
        } else if (requestCode != 112) {
            // Request codes other than 111 and 112 go to the superclass.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else {
            // Same merge as the 111 branch, limited to the two Android 13 permissions.
            HashMap<String, Integer> mediaResults = new HashMap<>();
            mediaResults.put("android.permission.READ_MEDIA_IMAGES", checkSelfPermission("android.permission.READ_MEDIA_IMAGES"));
            mediaResults.put("android.permission.CAMERA", checkSelfPermission("android.permission.CAMERA"));
            while (index < permissions.length) {
                mediaResults.put(permissions[index], grantResults[index]);
                index++;
            }
            if (mediaResults.get("android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED && mediaResults.get("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SplashActivity.this.start();
                    }
                }, 5000L);
                return;
            }
            Toast.makeText(getApplicationContext(), "My App cannot run without Storage Permissions.\nRelaunch My App or allow permissions in Applications Settings", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Removing every queued runnable stops start() from opening StartActivity after the user
        // has left the splash.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
