// Stand-in for the ads helper library's internals (not served here): app.task.callbacks.PaidEventListener names it in a branch the app never takes.
package com.nlbn.ads.util;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenAdHelper {
    public static void handlePaidEvent(AppOpenAdHelper helper, AppOpenAd ad, AdValue adValue) {
    }
}
