// Stand-in for AppLovin SDK internals (not served here): com.applovin.exoplayer2.d.a0_2 names it in a branch the app never takes.
package com.applovin.exoplayer2.d;

public class g_2 {
    public static class a_2 {
        public static void a(a_2 target, g_2 owner, Exception e) {
        }
    }
}
