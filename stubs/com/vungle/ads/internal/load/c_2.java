// Stand-in for Vungle SDK internals (not served here): app.dispatch.CallbackTask and com.applovin.exoplayer2.m.r_2 name it in branches the app never takes.
package com.vungle.ads.internal.load;

public class c_2 {
    public static void a(c_2 target, a_2 request) {
    }
}
