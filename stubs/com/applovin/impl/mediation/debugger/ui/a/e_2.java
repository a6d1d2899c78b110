// Stand-in for ad-SDK debugger internals that n_2's SDK branch (kind 0) calls; a click does nothing.
package com.applovin.impl.mediation.debugger.ui.a;

public class e_2 {
    public static void b(e_2 target, android.view.View view) {
    }
}
