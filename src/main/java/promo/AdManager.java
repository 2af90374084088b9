/*
 * Loads and shows Google Mobile Ads units from static methods, keeping all state in static fields
 * shared by the whole process. Two native-ad loaders inflate a small or large layout, bind the
 * ad's headline, body, call-to-action and icon (plus media in the large one) and replace the
 * contents of a given LinearLayout. Interstitial work happens only when
 * Links.isAvailable(activity) is true: one ad is loaded into interstitialAd, and showInterstitial
 * shows it only when interstitialCounter is a multiple of interstitialInterval, otherwise it just
 * raises the counter. The full-screen callback clears the ad when it shows or fails to show and
 * raises the counter on dismissal, which together pace how often an interstitial appears.
 */
package promo;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import brisario.ardraw.draw.picture.paper.Myapplication;

public abstract class AdManager {
    /**
     * Counts interstitial opportunities; a show is attempted only when it is a multiple of
     * interstitialInterval, and because it starts at 0 the first eligible showInterstitial call
     * tries to show.
     */
    public static int interstitialCounter = 0;
    /**
     * Divisor for the counter; it must not be 0, since the modulo in incrementCounter and
     * showInterstitial would then throw ArithmeticException.
     */
    public static int interstitialInterval = 2;



    /**
     * Holds at most one loaded interstitial. It is cleared once shown or when a load or show
     * fails, so loadInterstitial can request another.
     */
    public static InterstitialAd interstitialAd;

    /**
     * Advances the counter only when it is not already a multiple of the interval, so with
     * interval 2 a counter of 1 becomes 2, while a counter at 0, 2 or 4 stays put until an ad is
     * shown and dismissed.
     */
    public static void incrementCounter() {
        if(interstitialCounter%interstitialInterval != 0){
            interstitialCounter ++;
        }
    }

    /**
     * Requests one native ad for Myapplication.appOpenAdUnitId and, when it arrives, shows it in
     * linearLayout using LayoutResIds.layoutM; the result arrives on the listener, not in this
     * call.
     */
    public static void loadSmallNativeAd(final Context context, final LinearLayout linearLayout){

        new AdLoader.Builder(
                        context,
                        Myapplication.appOpenAdUnitId)
                .forNativeAd(
                        new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                // Inflate the native ad view and fill it with the ad's assets
                                NativeAdView adView = (NativeAdView) ((LayoutInflater) context.getSystemService(
                                        Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutResIds.layoutM, null);
                                // Registering each asset view with the NativeAdView tells the SDK
                                // which view holds which asset; the same ViewIds are reused by
                                // loadLargeNativeAd and showQuizCard.
                                adView.setHeadlineView(adView.findViewById(ViewIds.viewD));
                                adView.setBodyView(adView.findViewById(ViewIds.viewB));
                                adView.setCallToActionView(adView.findViewById(ViewIds.viewC));
                                adView.setIconView(adView.findViewById(ViewIds.viewA));

                                ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

                                // A missing body or call-to-action keeps its space with INVISIBLE,
                                // while a missing icon below uses GONE and frees its space.
                                if (nativeAd.getBody() == null) {
                                    adView.getBodyView().setVisibility(View.INVISIBLE);
                                } else {
                                    adView.getBodyView().setVisibility(View.VISIBLE);
                                    ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                                }

                                if (nativeAd.getCallToAction() == null) {
                                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                                } else {
                                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                                    ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                                }

                                if (nativeAd.getIcon() == null) {
                                    adView.getIconView().setVisibility(View.GONE);
                                } else {
                                    ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                                    adView.getIconView().setVisibility(View.VISIBLE);
                                }

                                // Binds the NativeAd to the view only once every asset view has
                                // been filled in.
                                adView.setNativeAd(nativeAd);

                                // Clears any earlier ad first, so repeated calls with the same
                                // container show only the newest one.
                                linearLayout.removeAllViews();
                                linearLayout.addView(adView);
                            }

                        }).withAdListener(
                        new AdListener() {
                            // With no retry, a failed load leaves linearLayout showing whatever it
                            // held before.
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                // Load failures are ignored.
                            }
                        })
                .withNativeAdOptions(
                        new NativeAdOptions.Builder()
                                .build())
                .build()
                .loadAd(
                        new AdRequest.Builder()
                                .build());

    }


    /**
     * Starts a load only when no ad is held; the loaded ad is stored later by the callback, so
     * showInterstitial called right after this still finds nothing.
     */
    public static void loadInterstitial(final Activity activity){
        if (Links.isAvailable(activity)) {



            // Load only when no interstitial is already loaded.
            if (interstitialAd == null) {
                // Load the interstitial ad request.
                InterstitialAd.load(
                        activity,
                        Myapplication.interstitialAdUnitId,
                        new AdRequest.Builder().build(),
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd ad) {
                                onInterstitialLoaded(ad);
                            }

                            public void onInterstitialLoaded(InterstitialAd ad) {
                                Log.e("Ad", "onAdLoaded");
                                // Stores the ad in the shared field that showInterstitial checks;
                                // nothing else uses it until a show call.
                                interstitialAd = ad;

                                // The callback is attached before any show, so each show of this
                                // ad clears the field and counts its dismissal.
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when fullscreen content failed to show.
                                        // Dropping the dead ad lets the next call load another.
                                        interstitialAd = null;
                                        Log.e("Ad", "The ad failed to show.");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                        // Make sure to set your reference to null so you don't
                                        // show it a second time.
                                        interstitialAd = null;
                                        Log.e("Ad", "The ad was shown.");
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        Log.e("Ad", "The ad was dismissed.");
                                        // Moves the counter off a multiple of the interval, so
                                        // with interval 2 a counter of 0 becomes 1 here, the next
                                        // showInterstitial raises it to 2 without an ad, and the
                                        // call after that shows again.
                                        interstitialCounter ++;
                                    }
                                });

                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // Handle the error.
                                Log.e("Ad", loadAdError.getMessage());
                                interstitialAd = null;
                            }
                        });
            }
        }
    }

    /**
     * Same flow as loadSmallNativeAd, also using Myapplication.appOpenAdUnitId, but inflating
     * LayoutResIds.layoutL and additionally binding the ad's media content into the view at
     * ViewIds.viewE.
     */
    public static void loadLargeNativeAd(final Context context, final LinearLayout linearLayout){
        new AdLoader.Builder(
                        context,
                        Myapplication.appOpenAdUnitId)
                .forNativeAd(
                        new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                // Inflate the native ad view and fill it with the ad's assets
                                NativeAdView adView = (NativeAdView) ((LayoutInflater) context.getSystemService(
                                        Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutResIds.layoutL, null);

                                adView.setMediaView(adView.findViewById(ViewIds.viewE));
                                adView.setHeadlineView(adView.findViewById(ViewIds.viewD));
                                adView.setBodyView(adView.findViewById(ViewIds.viewB));
                                adView.setCallToActionView(adView.findViewById(ViewIds.viewC));
                                adView.setIconView(adView.findViewById(ViewIds.viewA));

                                ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
                                // Media content is set without the null check used for body,
                                // call-to-action and icon.
                                adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
                                if (nativeAd.getBody() == null) {
                                    adView.getBodyView().setVisibility(View.INVISIBLE);
                                } else {
                                    adView.getBodyView().setVisibility(View.VISIBLE);
                                    ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                                }

                                if (nativeAd.getCallToAction() == null) {
                                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                                } else {
                                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                                    ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                                }

                                if (nativeAd.getIcon() == null) {
                                    adView.getIconView().setVisibility(View.GONE);
                                } else {
                                    ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                                    adView.getIconView().setVisibility(View.VISIBLE);
                                }

                                adView.setNativeAd(nativeAd);

                                linearLayout.removeAllViews();
                                linearLayout.addView(adView);
                            }
                        }).withAdListener(
                        new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                // Load failures are ignored.
                            }
                        })
                .withNativeAdOptions(
                        new NativeAdOptions.Builder()
                                .build())
                .build()
                .loadAd(
                        new AdRequest.Builder()
                                .build());
    }

    /**
     * Shows the held interstitial when the counter is at a multiple of interstitialInterval;
     * otherwise it only advances the counter, so with interval 2 a counter of 1 becomes 2 and
     * nothing is shown on this call.
     */
    public static void showInterstitial(Activity activity){
        if (Links.isAvailable(activity)) {
            if (interstitialCounter%interstitialInterval == 0) {
                if (interstitialAd != null) {
                    // The counter is not changed here; it moves on only when the full-screen
                    // callback reports the dismissal.
                    interstitialAd.show(activity);
                } else {
                    Log.e("Ad", "The interstitial ad wasn't ready yet.");
                    // No ad is ready, so a load starts for a later call; this call shows nothing
                    // and leaves the counter at its show point.
                    loadInterstitial(activity);
                }
            } else {
                interstitialCounter++;
            }
        }
    }

}
