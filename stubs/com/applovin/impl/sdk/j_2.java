// Stand-in for AppLovin SDK internals (not served here): com.applovin.exoplayer2.m.r_2 names it in a branch the app never takes.
package com.applovin.impl.sdk;

public class j_2 {
    public static void i(j_2 target, android.view.View view) {
    }
}
