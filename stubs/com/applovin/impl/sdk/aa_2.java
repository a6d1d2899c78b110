// Stand-in for AppLovin SDK internals (not served here): com.applovin.exoplayer2.m.r_2 names it in a branch the app never takes.
package com.applovin.impl.sdk;

public class aa_2 {
    public static void a(aa_2 target, android.adservices.topics.GetTopicsRequest request) {
    }
}
