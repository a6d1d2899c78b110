// Stand-in for AppLovin SDK internals (not served here): com.applovin.exoplayer2.m.s, app.dispatch.TaskRunnable name it in a branch the app never takes.
package com.applovin.impl.sdk.utils;

public class l_2 {
    public static void b(android.widget.ImageView view, android.graphics.Bitmap bitmap) {
    }
    public static void d(android.net.Uri uri, android.widget.ImageView view) {
    }
}
