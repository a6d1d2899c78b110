// Stand-in for Facebook login internals (not served here): app.util2.CallbackAdapter names it in a branch the app never takes.
package com.facebook.login;

public class q {
    public interface c_2 {
    }
}
