// Stand-in for SDK internals used by the merged class app.dispatch.AppUtils; no behaviour.
package com.google.firebase.abt.component;

public final class AbtRegistrar {
    public static Object a(lb.w_2 input) {
        return null;
    }
}
