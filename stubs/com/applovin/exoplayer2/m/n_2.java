// Stand-in for AppLovin SDK internals (not served here): com.applovin.exoplayer2.m.s, m.q, m.r_2, app.dispatch.TaskRunnable and app.dispatch.DispatchTask name it in branches the app never takes.
package com.applovin.exoplayer2.m;

public class n_2 {
    public static class a_2 {
        public static void d(a_2 target, Exception e) {
        }
        public static void b(a_2 target, String value) {
        }
        public static void g(a_2 target, com.applovin.exoplayer2.c.e_2 value) {
        }
        public static void h(a_2 target, Object data, long timestamp) {
        }
        public static void j(a_2 target, o_2 value) {
        }
    }
}
