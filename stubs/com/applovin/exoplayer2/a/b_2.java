// Stand-in for AppLovin player internals (not served here): app.listeners.FailureHandler names it in a branch the app never takes.
package com.applovin.exoplayer2.a;

public interface b_2 {
    class a_2 {
    }
}
