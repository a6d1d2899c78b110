// Stand-in for AppLovin SDK internals (not served here): app.dispatch.DispatchRunnable, app.tasks.SwitchRunnable and com.applovin.exoplayer2.m.s, app.dispatch.DispatchTask, app.dispatch.CallbackTask name it in a branch the app never takes.
package com.applovin.impl.sdk;

public class n_2 {
    public static void g(n_2 target) {
    }
    public static void i(n_2 target, String value) {
    }
    public static void c(n_2 target, String value) {
    }
}
