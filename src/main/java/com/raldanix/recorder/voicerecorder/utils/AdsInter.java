/*
 * Static fields holding three interstitial ads, shared by any code that loads or shows them.
 */
package com.raldanix.recorder.voicerecorder.utils;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdsInter {
    public static InterstitialAd inter_intro;
    public static InterstitialAd inter_file;

    public static InterstitialAd inter_preview;
}
