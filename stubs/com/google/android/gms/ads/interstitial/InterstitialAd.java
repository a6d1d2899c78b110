// Stand-in for Google Mobile Ads' interstitial ad; the stand-in loaders never produce one.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {}
