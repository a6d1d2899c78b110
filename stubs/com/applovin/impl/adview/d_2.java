// Stand-in for AppLovin SDK internals (not served here): app.dispatch.CallbackTask names it in a branch the app never takes.
package com.applovin.impl.adview;

public class d_2 {
    public static void b(com.applovin.impl.sdk.network.i_2 request, com.applovin.sdk.AppLovinPostbackListener listener,
            com.applovin.impl.sdk.n_2 sdk) {
    }
}
