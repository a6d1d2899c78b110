// Stand-in for Google Mobile Ads (not served here): app.ads.bidding.QueryInfoCallback names it in a branch the app never takes.
package com.google.android.gms.ads.query;

public abstract class QueryInfoGenerationCallback {
    public void onSuccess(QueryInfo queryInfo) {
    }

    public void onFailure(String errorMessage) {
    }
}
