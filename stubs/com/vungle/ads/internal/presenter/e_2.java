// Stand-in for Vungle SDK internals (not served here): app.dispatch.DispatchRunnable and app.tasks.SwitchRunnable names it in a branch the app never takes.
package com.vungle.ads.internal.presenter;

public class e_2 {
    public static void d(e_2 target) {
    }
    public static void e(e_2 target) {
    }
}
