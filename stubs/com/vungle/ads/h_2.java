// Stand-in for Vungle SDK internals (not served here): app.tasks.DispatchRunnable names it in a branch the app never takes.
package com.vungle.ads;

public class h_2 {
    public static final h_2 a = new h_2();
    public void a(h_2 target) {
    }
}
