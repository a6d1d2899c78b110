// Stand-in for AppLovin SDK internals (not served here): com.applovin.exoplayer2.d.a0_2 names it in a branch the app never takes.
package com.applovin.adview;

/**
 * Unlike AppLovin's AppLovinAdView, which is an Android view, this stub extends nothing and
 * declares no members.
 */
public class AppLovinAdView {
}
