// Stand-in for an ad SDK's internals (not served here): the merged class ui.permission.o_2 names it in a branch the app never takes.
package com.applovin.impl.sdk.a;

public class g_2 {
    public static void q(g_2 target) {
    }

    public static void o(g_2 target) {
    }

    public static void r(g_2 target) {
    }
}
