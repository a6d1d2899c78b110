// Stand-in for an ad SDK's internals (not served here): the merged class j_2 names it in a branch the app never takes.
package com.applovin.exoplayer2.m.a;

public class i_2 {
    public static void a(i_2 target) {
    }
}
