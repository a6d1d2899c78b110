// Stand-in for AppLovin SDK internals (not served here): app.dispatch.DispatchRunnable and app.tasks.SwitchRunnable names it in a branch the app never takes.
package com.applovin.impl.adview.activity.b;

public class f_2 {
    public static void q(f_2 target) {
    }
    public static void s(f_2 target) {
    }
}
