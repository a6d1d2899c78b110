// Stand-in for AppLovin SDK internals (not served here): app.dispatch.CallbackAdapter names it in a branch the app never takes.
package com.applovin.exoplayer2;

public class g_2 {
    public interface a_2<T> {
        T fromBundle(android.os.Bundle bundle);
    }
}
