// Stand-in for AppLovin SDK internals (not served here): app.dispatch.DispatchRunnable, DispatchTask, CallbackTask, app.tasks.SwitchRunnable, com.applovin.exoplayer2.m.s, b.e0_2 and d.a0_2 name it in branches the app never takes.
package com.applovin.impl.sdk;

public class n_2 {
    public static void g(n_2 target) {
    }
    public static void i(n_2 target, String value) {
    }
    public static void c(n_2 target, String value) {
    }
    public static void f(n_2 target, com.applovin.sdk.AppLovinSdk.SdkInitializationListener listener) {
    }
}
