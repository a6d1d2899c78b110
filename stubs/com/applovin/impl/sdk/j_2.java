// Stand-in for AppLovin SDK internals (not served here): com.applovin.exoplayer2.m.r_2, app.tasks.DispatchRunnable and ui.permission.j_2 name it in branches the app never takes.
package com.applovin.impl.sdk;

import android.view.View;

public class j_2 {
    public interface a_2 {
        void onBlackViewDetected(View view);
    }

    public static void i(j_2 target, View view) {
    }

    public static void g(j_2 target) {
    }
}
