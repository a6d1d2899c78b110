/*
 * Holds app-wide interstitial ad state in static fields and requests the file-screen interstitial.
 * loadFileInterstitialAd asks the ad manager for an ad with the inter_file unit id. It does this
 * only when the consent helper allows ad requests, and its callback stores the loaded ad in
 * fileInterstitialAd.
 */
package app.support;

import android.content.Context;

import com.nlbn.ads.util.ConsentHelper;
import com.raldanix.recorder.voicerecorder.R;

import ads.AdManager;
import ads.InterstitialAdCallbacks;

public final class InterstitialAdState {
    public static com.google.android.gms.ads.interstitial.InterstitialAd fileInterstitialAd;
    
    /**
     * Filled by CachedInterstitialCallback when an ad loads through it.
     */
    public static com.google.android.gms.ads.interstitial.InterstitialAd cachedInterstitialAd;
    public static long lastAdLoadTime;
    public static long lastAdShowTime;

    public static void loadFileInterstitialAd(Context context) {
        // Without consent the method returns before any request is made, leaving
        // fileInterstitialAd as it was.
        if (!ConsentHelper.getInstance(context).canRequestAds()) {
            return;
        }
        AdManager.getInstance().loadInterstitialAd(context, context.getString(R.string.inter_file), new InterstitialAdCallbacks() {
            @Override // ads.InterstitialAdCallbacks
            public final void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                // Each successful load replaces the previously held ad.
                InterstitialAdState.fileInterstitialAd = interstitialAd;
            }
        });
    }
}
