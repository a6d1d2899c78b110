// Stand-in for an ad SDK's internals (not served here): the merged class j_2 names it in a branch the app never takes.
package com.applovin.impl.sdk.e;

public class p_2 {
    public static void b(p_2 target) {
    }
}
