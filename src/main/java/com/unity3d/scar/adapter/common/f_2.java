/*
 * Declares three methods that each take a Context and an AdPlacement with a handler of their own
 * kind: banner, interstitial or rewarded. The banner method also takes a RelativeLayout and a
 * width and height.
 */
package com.unity3d.scar.adapter.common;

import android.content.Context;
import android.widget.RelativeLayout;

import ads.AdPlacement;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public interface f_2 {
    void c(Context context, RelativeLayout relativeLayout, AdPlacement placement, int width, int height, ScarBannerAdHandler scarBannerAdHandler);

    void a(Context context, AdPlacement placement, ScarInterstitialAdHandler scarAdHandler);

    void b(Context context, AdPlacement placement, ScarRewardedAdHandler scarRewardedAdHandler);
}
