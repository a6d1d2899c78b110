// Stand-in for IronSource SDK internals (not served here): com.applovin.exoplayer2.b.e0_2 names it in a branch the app never takes.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public interface LevelPlayNativeAdListener {
    void onAdImpression(LevelPlayNativeAd nativeAd, AdInfo adInfo);
}
