// Stand-in for the ads helper library's obfuscated app-resume (app-open ad) switch b_2. No app-open ads exist, so nothing to switch.
package com.nlbn.ads.util;

public final class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 f() { return INSTANCE; }

    /** Skips the next resume ad. */
    public void b() {}

    /** Disables resume ads on that activity. */
    public void c(Class<?> activityClass) {}

    /** Enables resume ads on that activity again. */
    public void e(Class<?> activityClass) {}
}
