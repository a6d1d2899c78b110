// Stand-in for an ad SDK's internals (not served here): the merged class ActionClickListener names it in a branch the app never takes.
package com.vungle.ads;

import android.view.View;

public class f0_2 {
    public static void d(f0_2 target, View view) {
    }

    public static class b {
        public static void c(f0_2 target) {
        }
    }
}
