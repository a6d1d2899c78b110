/*
 * Supplies code 304, reason AD_EXPIRED_ON_PLAY and a matching message to y0_2.
 */
package com.vungle.ads

import com.vungle.ads.internal.protos.Sdk

public class d_2 : y0_2(304, Sdk.SDKError.b_2.AD_EXPIRED_ON_PLAY, "Ad expired upon playback request")
