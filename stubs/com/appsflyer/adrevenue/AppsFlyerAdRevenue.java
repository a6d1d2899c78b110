// Stand-in for AppsFlyer's ad-revenue module (not served): no ads, so no revenue to report.
package com.appsflyer.adrevenue;

import android.app.Application;

public class AppsFlyerAdRevenue {
    /**
     * Starts nothing here, unlike AppsFlyer's ad revenue module.
     */
    public static void initialize(AppsFlyerAdRevenue adRevenue) {}

    public static class Builder {
        public Builder(Application application) {}

        public AppsFlyerAdRevenue build() { return new AppsFlyerAdRevenue(); }
    }
}
