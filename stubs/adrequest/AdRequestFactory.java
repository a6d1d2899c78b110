// Stand-in for Unity Ads SCAR internals (not served here): app.ads.bidding.BiddingSignalProvider names it in a branch the app never takes.
package adrequest;

import com.google.android.gms.ads.AdRequest;

public class AdRequestFactory {
    public AdRequest.Builder newRequestBuilder() {
        return new AdRequest.Builder();
    }
}
