// Stand-in for Facebook SDK internals (not served here): app.dispatch.CallbackAdapter, FeatureAdapter, StateAdapter, app.util2.TypedCallback and ui.permission.j_2 name it in branches the app never takes.
package com.facebook.internal;

public class l_2 {
    public interface a_2 {
        void e(boolean enabled);
    }

    public enum b_2 { CrashShield, ThreadCheck }

    public static boolean c(b_2 feature) {
        return false;
    }
}
