// Stand-in for AppLovin SDK internals (not served here): app.dispatch.DispatchTask names it in a branch the app never takes.
package com.applovin.mediation.adapters;

public class NimbusMediationAdapter {
    public static class NimbusAdapterAdViewListener {
        public static void a(NimbusAdapterAdViewListener target, com.applovin.sdk.AppLovinAd ad) {
        }
    }
}
