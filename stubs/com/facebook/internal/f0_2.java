// Stand-in for Facebook SDK internals (not served here): app.dispatch.FeatureAdapter and app.dispatch.StateAdapter name it in a branch the app never takes.
package com.facebook.internal;

public class f0_2 {
    public static boolean y() {
        return false;
    }
}
