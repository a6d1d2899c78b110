// Stand-in for Google Mobile Ads (not served here): app.ads.bidding names it in a branch the app never takes; no query is ever generated.
package com.google.android.gms.ads.query;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

public class QueryInfo {
    public static void generate(Context context, AdFormat format, AdRequest request, QueryInfoGenerationCallback callback) {
        // Fails synchronously, before generate returns; Google Mobile Ads answers asynchronously.
        callback.onFailure("ads unavailable");
    }

    public String getQuery() {
        return null;
    }
}
