// Stand-in for Facebook SDK internals (not served here): app.util2.TypedCallback names it in a branch the app never takes.
package com.facebook.internal;

public class l_2 {
    public interface a_2 {
        void e(boolean enabled);
    }
}
