// Stand-in for Vungle SDK internals (not served here): com.applovin.exoplayer2.d.a0_2 names it in a branch the app never takes.
package com.vungle.ads.internal.load;

import responses.ResponseWrapper;

public class e_2 {
    public static class a {
        public static void a(com.vungle.ads.internal.network.e_2 call, ResponseWrapper response, e_2 loader) {
        }
    }
}
