// Stand-in for Vungle SDK internals (not served here): app.dispatch.DispatchTask, app.listeners.FailureHandler and app.tasks.DispatchRunnable name it in branches the app never takes.
package com.vungle.ads;

import android.view.View;

public class h_2 {
    public static final h_2 a = new h_2();

    public void a(h_2 target) {
    }

    public static void d(h_2 target, y0_2 error) {
    }

    public static void e(l_2 ad, View view) {
    }
}
