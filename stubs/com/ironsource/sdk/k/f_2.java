// Stand-in for IronSource SDK internals (not served here): app.ads.nativead.NativeAdLoadListener names it in a branch the app never takes.
package com.ironsource.sdk.k;

public class f_2 {
    public Listener f;

    public interface Listener {
        void a(String errorMessage);

        void a(c_2 adData);
    }
}
