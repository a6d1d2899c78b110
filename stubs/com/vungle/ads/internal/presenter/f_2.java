// Stand-in for ad-SDK presenter internals that app.solvirio.DismissListener's SDK branch calls; it does nothing.
package com.vungle.ads.internal.presenter;

public class f_2 {
    public static void a(f_2 presenter, android.content.DialogInterface dialog) {
    }
}
