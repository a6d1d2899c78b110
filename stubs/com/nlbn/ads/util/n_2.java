// Stand-in for the ads helper library's obfuscated Runnable n_2: shows the splash interstitial held for resume.
package com.nlbn.ads.util;

import android.app.Activity;

import ads.AdManager;
import ads.InterstitialAdCallbacks;

public final class n_2 implements Runnable {
    private final AdManager adManager;
    private final Activity activity;
    private final InterstitialAdCallbacks callback;

    public n_2(AdManager adManager, Activity activity, InterstitialAdCallbacks callback) {
        this.adManager = adManager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        adManager.o(activity, null, callback);
    }
}
