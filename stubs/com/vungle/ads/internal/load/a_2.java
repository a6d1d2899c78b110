// Stand-in for Vungle SDK internals (not served here): com.applovin.exoplayer2.m.r_2 names it in a branch the app never takes.
package com.vungle.ads.internal.load;

public class a_2 {
}
