// Stand-in for AppLovin SDK internals (not served here): com.applovin.exoplayer2.b.e0_2 names it in a branch the app never takes.
package com.applovin.impl.sdk;

public class ad_2 {
    public static void b(ad_2 target, java.lang.ref.WeakReference<?> reference) {
    }
}
