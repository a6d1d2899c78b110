// Stand-in for Facebook login internals (not served here): app.util2.CallbackAdapter and com.applovin.exoplayer2.d.a0_2 name it in branches the app never takes.
package com.facebook.login;

public class q {
    public interface c_2 {
    }

    public static class d_2 {
    }
}
