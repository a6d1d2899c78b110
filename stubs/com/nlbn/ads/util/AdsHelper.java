// Stand-in for the ads helper library's AdsHelper: ads are enabled as the app's AdsSettings say.
package com.nlbn.ads.util;

import android.content.Context;

public final class AdsHelper {
    private static final AdsHelper INSTANCE = new AdsHelper();

    public static AdsHelper getInstance(Context context) { return INSTANCE; }

    public boolean isAdsEnabled() { return AdsSettings.getInstance().enabled; }
}
