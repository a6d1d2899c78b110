// Stand-in for AppLovin player internals (not served here): app.listeners.FailureHandler names it in a branch the app never takes.
package com.applovin.exoplayer2.l;

public class p_2 {
    public interface a_2 {
        void invoke(Object listener);
    }
}
