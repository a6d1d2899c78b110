// Stand-in for AppLovin SDK internals (not served here): app.dispatch.DispatchRunnable names it in a branch the app never takes.
package com.applovin.impl.sdk;

public class v_2 {
    public static void a(n_2 target) {
    }
}
