// Stand-in for IronSource SDK internals (not served here): app.ads.nativead.NativeAdLoadListener names it in a branch the app never takes.
package com.ironsource.sdk.controller;

import org.json.JSONObject;

public class h_2 {
    public static class a_2 {
        public JSONObject a;
    }
}
