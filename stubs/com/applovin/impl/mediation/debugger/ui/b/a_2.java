// Stand-in for AppLovin SDK internals (not served here): com.applovin.exoplayer2.m.r_2 names it in a branch the app never takes.
package com.applovin.impl.mediation.debugger.ui.b;

public class a_2 {
    public static void b(a_2 target, android.content.Context context) {
    }
}
