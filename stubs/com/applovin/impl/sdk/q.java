// Stand-in for AppLovin SDK internals (not served here): app.tasks.SwitchRunnable names it in a branch the app never takes.
package com.applovin.impl.sdk;

public class q {
    public static void i(q target) {
    }
}
