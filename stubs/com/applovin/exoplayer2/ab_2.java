// Stand-in for AppLovin SDK internals (not served here): app.dispatch.CallbackAdapter names it in a branch the app never takes.
package com.applovin.exoplayer2;

public class ab_2 {
    public static class c_2 {
        public static g_2 a(android.os.Bundle bundle) {
            return null;
        }
    }
}
