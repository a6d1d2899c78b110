// Stand-in for the ads helper's AdMob facade: no ad loads, a shown interstitial closes at once.
package com.nlbn.ads.util;

import android.content.Context;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.nlbn.ads.callback.InterCallback;
import com.nlbn.ads.callback.NativeCallback;

public class Admob {
    private static final Admob INSTANCE = new Admob();

    public static Admob getInstance() { return INSTANCE; }

    public void loadCollapsibleBanner(android.app.Activity activity, String id, String gravity) {}

    public void loadInterAds(Context context, String id, InterCallback callback) { callback.onAdFailedToLoad(null); }

    public void loadNativeAd(Context context, String id, NativeCallback callback) { callback.onAdFailedToLoad(); }

    public void pushAdsToViewCustom(NativeAd nativeAd, NativeAdView adView) {}

    public void showInterAds(Context context, InterstitialAd ad, InterCallback callback) { callback.onAdClosed(); }
}
