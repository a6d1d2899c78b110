// Stand-in for Google Mobile Ads (not served here): app.ads.bidding.BiddingSignalProvider names it in a branch the app never takes.
package com.google.android.gms.ads;

public enum AdFormat {
    /**
     * Fewer formats than Google Mobile Ads, which also has NATIVE.
     */
    BANNER, INTERSTITIAL, REWARDED, UNKNOWN
}
