// Stand-in for AppLovin SDK internals (not served here): com.applovin.exoplayer2.m.s names it in a branch the app never takes.
package com.applovin.impl.mediation;

public class MaxErrorImpl {
}
