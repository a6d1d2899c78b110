// Stand-in for AppLovin SDK internals (not served here): app.dispatch.CallbackTask names it in a branch the app never takes.
package com.applovin.impl.sdk;

public class t_2 {
    public static void b(t_2 target, com.applovin.impl.sdk.ad.e_2 ad, android.content.Context context) {
    }
}
