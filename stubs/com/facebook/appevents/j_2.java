// Stand-in for Facebook SDK internals (not served here): app.dispatch.DispatchRunnable names it in a branch the app never takes.
package com.facebook.appevents;

public class j_2 {
    public static void d(r_2 reason) {
    }
}
