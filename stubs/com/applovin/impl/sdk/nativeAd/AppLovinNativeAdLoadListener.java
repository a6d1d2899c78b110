// Stand-in for AppLovin SDK internals (not served here): app.dispatch.TaskRunnable names it in a branch the app never takes.
package com.applovin.impl.sdk.nativeAd;

public interface AppLovinNativeAdLoadListener {
}
