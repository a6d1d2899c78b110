// Stand-in for Facebook SDK internals (not served here): app.dispatch.TaskRunnable names it in a branch the app never takes.
package com.facebook.internal;

public class v_2 {
    public static class a_2 {
        public static void a(x4.b0_2 behavior, String tag, String message) {
        }
    }
}
