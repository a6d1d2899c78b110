// Stand-in for AppLovin SDK internals (not served here): app.dispatch.DispatchTask names it in a branch the app never takes.
package com.applovin.impl.privacy.a;

public class c_2 {
    public static void h(c_2 target, android.app.Activity activity) {
    }
}
