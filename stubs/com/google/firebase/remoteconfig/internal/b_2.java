// Stand-in for Remote Config internals (not served here): app.listeners.SuccessHandler names it in a branch the app never takes.
package com.google.firebase.remoteconfig.internal;

public class b_2 {
    public static class a_2 {
    }
}
