// Stand-in for the ads helper library's app-open ad manager. No app-open ads exist.
package com.nlbn.ads.util;

public final class AppOpenManager {
    private static final AppOpenManager INSTANCE = new AppOpenManager();

    public static AppOpenManager getInstance() { return INSTANCE; }

    public void enableAppResumeWithActivity(Class<?> activityClass) {}

    public void disableAppResumeWithActivity(Class<?> activityClass) {}
}
