// Stand-in for an ad SDK's internals (not served here): the merged class j_2 names it in a branch the app never takes.
package com.applovin.impl.sdk.utils;

public class u_2 {
    public static void g(a_2 target) {
    }

    public static class a_2 {
    }
}
