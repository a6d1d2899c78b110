// Stand-in for AppLovin SDK internals: ConsentCallback type 4 calls its static hook.
package com.applovin.impl.adview;

public class b_2 {
    public static void p(b_2 target) {
    }

    public static void t(b_2 target) {
    }
}
