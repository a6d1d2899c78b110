// Stand-in for AppLovin SDK internals (not served here): com.applovin.exoplayer2.m.s, d.a0_2, app.dispatch.TaskRunnable and DispatchTask name it in branches the app never takes.
package com.applovin.impl.sdk.utils;

public class m_2 {
    public static void N(com.applovin.sdk.AppLovinPostbackListener listener, String url) {
    }
    public static void Q(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener listener, com.applovin.impl.sdk.AppLovinError error) {
    }
    public static void D(com.applovin.sdk.AppLovinAdVideoPlaybackListener listener, com.applovin.sdk.AppLovinAd ad) {
    }
    public static void B(com.applovin.sdk.AppLovinAdDisplayListener listener, String value) {
    }
    public static void R(com.applovin.adview.AppLovinAdViewEventListener listener, com.applovin.sdk.AppLovinAd ad, com.applovin.adview.AppLovinAdView adView) {
    }
}
