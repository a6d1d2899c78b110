// Stand-in for Facebook SDK internals (not served here): app.dispatch.FeatureAdapter, app.dispatch.StateAdapter and ui.permission.j_2 name it in a branch the app never takes.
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
