// Stand-in for AppLovin player internals (not served here): app.listeners.FailureHandler names it in a branch the app never takes.
package com.applovin.exoplayer2.i;

public class c_2 {
    public static void a(c_2 decoder, k_2 buffer) {
    }
}
