// Stand-in for Facebook SDK internals (not served here): app.dispatch.CallbackAdapter names it in a branch the app never takes.
package com.facebook.internal;

public class p_2 {
    public static final java.util.List<Object> f = new java.util.ArrayList<>();

    public static void d() {
    }
}
