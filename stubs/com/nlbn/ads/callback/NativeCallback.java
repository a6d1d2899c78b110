// Stand-in for the ads helper's native ad callback; callers override what they need.
package com.nlbn.ads.callback;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeCallback {
    public void onNativeAdLoaded(NativeAd nativeAd) {}
    public void onAdFailedToLoad() {}
}
