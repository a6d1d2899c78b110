/*
 * Ad-load callback that stores each loaded interstitial in the shared static
 * InterstitialAdState.cachedInterstitialAd, replacing whatever was held there before.
 */
package app.support;

import ads.InterstitialAdCallbacks;

public final class CachedInterstitialCallback extends InterstitialAdCallbacks {
    public CachedInterstitialCallback() {
    }

    @Override
    public final void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
        InterstitialAdState.cachedInterstitialAd = interstitialAd;
    }
}
