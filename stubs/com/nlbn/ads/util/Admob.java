// Stand-in for the ads helper's AdMob facade: no ad loads, a shown interstitial closes at once.
package com.nlbn.ads.util;

import android.content.Context;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.nlbn.ads.callback.InterCallback;

public class Admob {
    private static final Admob INSTANCE = new Admob();

    public static Admob getInstance() { return INSTANCE; }

    public void loadInterAds(Context context, String id, InterCallback callback) { callback.onAdFailedToLoad(null); }

    public void showInterAds(Context context, InterstitialAd ad, InterCallback callback) { callback.onAdClosed(); }
}
