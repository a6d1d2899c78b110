// Stand-in for Unity Ads SCAR internals (not served here): app.ads.bidding.BiddingSignalProvider names it in a branch the app never takes.
package adformat;

public enum AdFormatKind {
    INTERSTITIAL, REWARDED, BANNER
}
