// Stand-in for IronSource SDK internals (not served here): app.ads.nativead.NativeAdLoadListener names it in a branch the app never takes.
package com.ironsource.sdk.k;

public class c_2 {
}
