// Stand-in for the ads helper library's app-resume ad manager. No app-open ads exist.
package com.nlbn.ads.util;

public final class AppResumeManager {
    private static final AppResumeManager INSTANCE = new AppResumeManager();

    public static AppResumeManager getInstance() { return INSTANCE; }

    public void enableAppResume() {}

    public void disableAppResume() {}
}
