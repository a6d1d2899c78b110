// Stand-in for AppLovin SDK internals (not served here): app.dispatch.DispatchTask names it in a branch the app never takes.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public static void b(MaxFullscreenAdImpl target, String value) {
    }
}
