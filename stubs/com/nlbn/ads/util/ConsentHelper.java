// Stand-in for the ads helper library's consent manager (also imported as AdsConsentManager). Plain: no consent service, ads may be requested.
package com.nlbn.ads.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;

public final class ConsentHelper {
    private static ConsentHelper instance;

    public static synchronized ConsentHelper getInstance(Context context) {
        if (instance == null) instance = new ConsentHelper();
        return instance;
    }

    public boolean canRequestAds() { return true; }

    public boolean isConsentValid() { return true; }

    /** No consent service here. */
    public ConsentInformation getConsentInformation() { return null; }

    /** Gathers consent, then runs onDone on the main looper. */
    public void initConsent(Activity activity, Runnable onDone) {
        new Handler(Looper.getMainLooper()).post(onDone);
    }
}
