// Stand-in for AppLovin SDK internals (not served here): app.dispatch.DispatchRunnable and app.tasks.DispatchRunnable name it in a branch the app never takes.
package com.applovin.impl.sdk.a;

public class b_2 {
    public static void e(b_2 target) {
    }
    public static void d(b_2 target) {
    }
}
