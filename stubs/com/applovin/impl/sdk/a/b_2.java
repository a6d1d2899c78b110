// Stand-in for AppLovin SDK internals (not served here): app.dispatch.DispatchRunnable names it in a branch the app never takes.
package com.applovin.impl.sdk.a;

public class b_2 {
    public static void e(b_2 target) {
    }
}
