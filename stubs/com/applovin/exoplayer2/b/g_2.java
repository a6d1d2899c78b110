// Stand-in for AppLovin SDK internals (not served here): app.dispatch.TaskRunnable names it in a branch the app never takes.
package com.applovin.exoplayer2.b;

public class g_2 {
    public static class a_2 {
        public static void d(a_2 target, Exception e) {
        }
    }
}
