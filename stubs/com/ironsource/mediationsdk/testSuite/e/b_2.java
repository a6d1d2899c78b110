// Stand-in for IronSource SDK internals (not served here): app.tasks.SwitchRunnable names it in a branch the app never takes.
package com.ironsource.mediationsdk.testSuite.e;

public class b_2 {
    public static class b {
        public void onUIReady() {
        }
    }
}
