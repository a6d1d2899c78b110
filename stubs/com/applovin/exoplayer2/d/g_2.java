// Stand-in for AppLovin SDK internals (not served here): app.dispatch.TaskRunnable and com.applovin.exoplayer2.d.a0_2 name it in branches the app never takes.
package com.applovin.exoplayer2.d;

public class g_2 {
    public static class a_2 {
        public static void e(a_2 target, g_2 result) {
        }
        public static void a(a_2 target, g_2 owner, Exception e) {
        }
    }
}
