// Stand-in for the ads helper library's activity tracker for app-resume ads. No app-open ads exist, so nothing to track.
package com.nlbn.ads.util;

public final class AdsTracker {
    private static final AdsTracker INSTANCE = new AdsTracker();

    public static AdsTracker getInstance() { return INSTANCE; }

    public void addIgnoredActivity(Class<?> activityClass) {}

    public void removeIgnoredActivity(Class<?> activityClass) {}

    public void excludeActivity(Class<?> activityClass) {}

    public void disableResumeAd() {}
}
