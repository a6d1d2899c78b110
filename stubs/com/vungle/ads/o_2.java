// Stand-in for Vungle SDK internals (not served here): app.dispatch.DispatchRunnable and app.tasks.SwitchRunnable names it in a branch the app never takes.
package com.vungle.ads;

public class o_2 {
    public static final o_2 a = new o_2();
    public void e(o_2 target) {
    }
    public void g(o_2 target) {
    }
}
