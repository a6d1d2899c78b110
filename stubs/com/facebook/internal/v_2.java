// Stand-in for Facebook SDK internals (not served here): app.dispatch.TaskRunnable and app.util2.TypedCallback name it in branches the app never takes.
package com.facebook.internal;

import sdk.LogCategory;

public class v_2 {
    public static class a_2 {
        public static void a(x4.b0_2 behavior, String tag, String message) {
        }

        public static void b(LogCategory behavior, String tag, String format, Object... args) {
        }
    }
}
