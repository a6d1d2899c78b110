// Stand-in for AppLovin SDK internals (not served here): app.dispatch.TaskRunnable, com.applovin.exoplayer2.b.e0_2 and z_2 name it in branches the app never takes.
package com.applovin.exoplayer2.b;

public class g_2 {
    public static class a_2 {
        public static void d(a_2 target, Exception e) {
        }
        public static void a(a_2 target, Exception e) {
        }
        public static void e(a_2 target, long timestamp) {
        }
    }
}
