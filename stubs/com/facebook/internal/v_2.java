// Stand-in for Facebook SDK internals (not served here): app.util2.TypedCallback names it in a branch the app never takes.
package com.facebook.internal;

import sdk.LogCategory;

public class v_2 {
    public static class a_2 {
        public static void b(LogCategory behavior, String tag, String format, Object... args) {
        }
    }
}
