// Stand-in for Facebook SDK internals (not served here): app.dispatch.CallbackAdapter and app.util2.TypedCallback name it in branches the app never takes.
package com.facebook.internal;

public class l_2 {
    public interface a_2 {
        void e(boolean enabled);
    }
}
