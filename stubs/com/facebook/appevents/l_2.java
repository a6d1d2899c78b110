// Stand-in for Facebook SDK internals (not served here): app.dispatch.TaskRunnable names it in a branch the app never takes.
package com.facebook.appevents;

public class l_2 {
    public static String a(android.content.Context context) {
        return null;
    }
}
