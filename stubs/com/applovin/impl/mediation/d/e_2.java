// Stand-in for AppLovin SDK internals (not served here): app.tasks.SwitchRunnable names it in a branch the app never takes.
package com.applovin.impl.mediation.d;

public class e_2 {
    public static void l(e_2 target) {
    }
}
