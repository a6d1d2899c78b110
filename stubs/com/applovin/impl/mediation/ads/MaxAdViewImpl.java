// Stand-in for an ad SDK's internals (not served here): the merged class j_2 names it in a branch the app never takes.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public static void i(MaxAdViewImpl target) {
    }
}
