// Stand-in for the ads helper library's main class (the app's renamed copies admanager/adcallback/adcontrol/
// adcore/app.ads.AdManager point here). Callers use it both as the ad loader and as the native-ad callback
// base. Plain: no ad ever loads or shows; each load ends in the callback's failure hooks and each show in
// its end-of-ad hooks, posted on the main looper, so the flow goes on.
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.nlbn.ads.util.k_2;

public class AdManager extends k_2 {
    private static AdManager instance;
    /** The "loading ad" dialog; never shown here. */
    public Dialog b;
    /** Whether app-resume ads may show (cleared while an interstitial is up). */
    public boolean e = true;
    public boolean adsEnabled = true;

    public static synchronized AdManager getInstance() {
        if (instance == null) instance = new AdManager();
        return instance;
    }

    public static AdManager get() { return getInstance(); }

    public static AdManager adLoader() { return getInstance(); }

    public static AdManager getNativeAdLoader() { return getInstance(); }

    /** Whether a splash interstitial waits to be shown on resume; none is ever loaded. */
    public boolean i() { return false; }

    private static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    public void loadInterstitial(Context context, String adUnitId, InterstitialAdCallbacks callback) {
        if (callback != null) post(callback::onAdFailedToLoad);
    }

    public void loadInterstitialAd(Context context, String adUnitId, InterstitialAdCallbacks callback) {
        loadInterstitial(context, adUnitId, callback);
    }

    public void k(Context context, String adUnitId, InterstitialAdCallbacks callback) {
        loadInterstitial(context, adUnitId, callback);
    }

    /** The ad can't show; callers continue from one of these hooks (each overrides one of them). */
    public void showInterstitial(Activity activity, InterstitialAd ad, InterstitialAdCallbacks callback) {
        if (callback != null) post(() -> {
            callback.onAdFailedToLoad();
            callback.onAdClosed();
            callback.onNextAction();
        });
    }

    public void showInterstitialAd(Activity activity, InterstitialAd ad, InterstitialAdCallbacks callback) {
        showInterstitial(activity, ad, callback);
    }

    public void o(Activity activity, InterstitialAd ad, InterstitialAdCallbacks callback) {
        showInterstitial(activity, ad, callback);
    }

    /** Native loads fail; the callbacks override one of these failure hooks. */
    @Override
    public void l(Context context, AdManager callback, String adUnitId) {
        post(() -> {
            callback.onAdFailedToLoad();
            callback.onAdFailed();
            callback.clearAdContainer();
        });
    }

    public void loadNative(Context context, AdManager callback, String adUnitId) { l(context, callback, adUnitId); }

    public void loadAndShow(Context context, AdManager callback, String adUnitId) { l(context, callback, adUnitId); }

    public void loadNativeAd(Context context, AdManager callback, String adUnitId) { l(context, callback, adUnitId); }

    /** A stand-in NativeAd has no assets to bind. */
    @Override
    public void n(NativeAd ad, NativeAdView view) {}

    public void populateNativeAd(NativeAd ad, NativeAdView view) { n(ad, view); }

    public void populateNativeAdView(NativeAd ad, NativeAdView view) { n(ad, view); }

    public void showNativeAd(NativeAd ad, NativeAdView view) { n(ad, view); }

    // Native-ad callback hooks, under the names the app's subclasses override.
    public void onAdFailedToLoad() {}

    public void onAdFailed() {}

    public void clearAdContainer() {}

    public void onNativeAdLoaded(NativeAd nativeAd) {}

    public void onAdLoaded(NativeAd nativeAd) {}

    public void showAd(NativeAd nativeAd) {}
}
