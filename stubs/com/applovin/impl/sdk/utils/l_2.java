// Stand-in for AppLovin SDK internals (not served here): com.applovin.exoplayer2.m.s, m.r_2, d.a0_2 and app.dispatch.TaskRunnable name it in branches the app never takes.
package com.applovin.impl.sdk.utils;

public class l_2 {
    public static void b(android.widget.ImageView view, android.graphics.Bitmap bitmap) {
    }
    public static void d(android.net.Uri uri, android.widget.ImageView view) {
    }
    public static void c(String url, com.applovin.impl.sdk.n_2 sdk, android.widget.ImageView view) {
    }
    public static void e(android.net.Uri uri, android.widget.ImageView view) {
    }
}
