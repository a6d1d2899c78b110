// Stand-in for AppLovin SDK internals (not served here): com.applovin.exoplayer2.m.s names it in a branch the app never takes.
package com.applovin.exoplayer2.m;

public class n_2 {
    public static class a_2 {
        public static void d(a_2 target, Exception e) {
        }
    }
}
