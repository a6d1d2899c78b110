// Stand-in for AppLovin SDK internals (not served here): com.applovin.exoplayer2.m.r_2 names it in a branch the app never takes.
package com.applovin.exoplayer2.m;

public class o_2 {
}
