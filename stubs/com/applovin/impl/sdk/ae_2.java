// Stand-in for AppLovin SDK internals: ConsentCallback type 5 calls its static hook.
package com.applovin.impl.sdk;

public class ae_2 {
    public static void c(ae_2 target) {
    }
}
