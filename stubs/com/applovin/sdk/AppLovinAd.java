// Stand-in for AppLovin SDK internals (not served here): app.dispatch.DispatchTask and com.applovin.exoplayer2.d.a0_2 name it in branches the app never takes.
package com.applovin.sdk;

public interface AppLovinAd {
}
