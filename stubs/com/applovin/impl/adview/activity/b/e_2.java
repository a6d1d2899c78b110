// Stand-in for AppLovin SDK internals: ConsentCallback type 3 calls its static hook; app.tasks.DispatchRunnable names it in a branch the app never takes.
package com.applovin.impl.adview.activity.b;

public class e_2 {
    public static void q(e_2 target) {
    }

    public void tj() {
    }
}
