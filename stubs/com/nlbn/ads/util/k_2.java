// Stand-in for the ads helper library's obfuscated ad loader type k_2 (native load l, bind n); ads.AdManager implements it.
package com.nlbn.ads.util;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.AdManager;

public abstract class k_2 {
    public abstract void l(Context context, AdManager callback, String adUnitId);

    public abstract void n(NativeAd ad, NativeAdView view);
}
