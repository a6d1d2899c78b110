// Stand-in for AppLovin SDK internals: ConsentCallback type 2 calls its static hook.
package com.applovin.impl.adview.activity.b;

public class a_2 {
    public static void j(a_2 target) {
    }
}
