// Stand-in for Firebase Messaging internals (not served here): app.dispatch.StateAdapter names it in a branch the app never takes.
package com.google.firebase.messaging;

public class l_2 {
    public static Object c;
}
