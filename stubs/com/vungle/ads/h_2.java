// Stand-in for Vungle SDK internals (not served here): app.listeners.FailureHandler names it in a branch the app never takes.
package com.vungle.ads;

import android.view.View;

public class h_2 {
    public static void e(l_2 ad, View view) {
    }
}
