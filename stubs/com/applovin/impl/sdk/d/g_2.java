// Stand-in for AppLovin SDK internals: ConsentCallback type 6 calls its static hook.
package com.applovin.impl.sdk.d;

public class g_2 {
    public static void a(g_2 target) {
    }
}
