// Stand-in for Vungle SDK internals (not served here): app.dispatch.DispatchTask and app.listeners.FailureHandler name it in branches the app never takes.
package com.vungle.ads;

import android.view.View;

public class h_2 {
    public static void d(h_2 target, y0_2 error) {
    }

    public static void e(l_2 ad, View view) {
    }
}
