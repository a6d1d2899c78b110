// Stand-in for Firebase Messaging internals under their obfuscated name (not in the served library): app.util2.ListenerAdapter names it in a branch the app never takes.
package com.google.firebase.messaging;

public class i0_2 {
    public Store h;
    public boolean g;

    public void f(long delaySeconds) {
    }

    public interface Store {
        Object a();
    }
}
