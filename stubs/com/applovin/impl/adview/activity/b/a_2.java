// Stand-in for AppLovin SDK internals: ConsentCallback type 2 calls its static hook; com.applovin.exoplayer2.b.e0_2 names it in a branch the app never takes.
package com.applovin.impl.adview.activity.b;

public class a_2 {
    public static void j(a_2 target) {
    }
    public static void d(com.applovin.impl.adview.n_2 target, Runnable runnable) {
    }
}
