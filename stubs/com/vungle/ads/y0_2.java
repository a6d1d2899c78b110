// Stand-in for Vungle internals (not served here): com/vungle/ads/c0.kt names it in a branch the app never takes.
package com.vungle.ads;

import com.vungle.ads.internal.protos.Sdk;

public class y0_2 extends Exception {
    public y0_2(int code, Sdk.SDKError.b_2 reason, String message) {
        super(message);
    }
}
