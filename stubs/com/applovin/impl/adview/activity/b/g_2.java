// Stand-in for AppLovin SDK internals (not served here): app.tasks.DispatchRunnable names it in a branch the app never takes.
package com.applovin.impl.adview.activity.b;

public class g_2 {
    public static void n(g_2 target) {
    }
}
