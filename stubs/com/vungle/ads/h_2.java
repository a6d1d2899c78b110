// Stand-in for Vungle internals (not served here): app.dispatch.DispatchTask names it in a branch the app never takes.
package com.vungle.ads;

public class h_2 {
    public static void d(h_2 target, y0_2 error) {
    }
}
