// Stand-in for AppLovin SDK internals (not served here): app.dispatch.DispatchRunnable names it in a branch the app never takes.
package com.applovin.impl.sdk;

public class o_2 {
    public static void a(o_2 target) {
    }
}
