// Stand-in for IronSource SDK internals (not served here): app.ads.nativead.NativeAdLoadListener names it in a branch the app never takes.
package com.ironsource.sdk.controller;

public class n_2 {
    public interface a_2 {
        void onReceive(h_2.a_2 result);
    }
}
