// Stand-in for AppLovin SDK internals (not served here): com.applovin.exoplayer2.m.s and d.a0_2 name it in a branch the app never takes.
package com.applovin.impl.sdk.utils;

public class m_2 {
    public static void N(com.applovin.sdk.AppLovinPostbackListener listener, String url) {
    }
    public static void R(com.applovin.adview.AppLovinAdViewEventListener listener, com.applovin.sdk.AppLovinAd ad, com.applovin.adview.AppLovinAdView adView) {
    }
}
