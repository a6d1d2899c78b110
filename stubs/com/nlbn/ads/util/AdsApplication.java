// Stand-in for the ads helper library's Application base: the hooks the app implements.
package com.nlbn.ads.util;

import android.app.Application;

public abstract class AdsApplication extends Application {
    public abstract Boolean isAdsDisabled();

    public abstract void onAdShown();

    public abstract void onAdDismissed();

    public abstract void onAdFailed();

    public abstract String getAppOpenResumeId();
}
