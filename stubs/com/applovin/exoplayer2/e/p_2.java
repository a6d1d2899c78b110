// Stand-in for AppLovin player internals (not served here): app.util2.CallbackAdapter names it in a branch the app never takes.
package com.applovin.exoplayer2.e;

public class p_2 {
    public long an(long timeUs) {
        return 0;
    }
}
