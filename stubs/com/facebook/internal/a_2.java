// Stand-in for Facebook SDK internals (not served here): app.dispatch.TaskRunnable names it in a branch the app never takes.
package com.facebook.internal;

public class a_2 {
    public static class a_3 {
        public static a_2 a(android.content.Context context) {
            return null;
        }
    }
}
