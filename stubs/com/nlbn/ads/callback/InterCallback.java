// Stand-in for the ads helper's interstitial callback; callers override what they need.
package com.nlbn.ads.callback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterCallback {
    public void onAdClosed() {}
    public void onAdFailedToLoad(LoadAdError error) {}
    public void onInterstitialLoad(InterstitialAd interstitialAd) {}
}
