// Stand-in for Google Mobile Ads' native ad; the stand-in loaders never produce one.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {}
