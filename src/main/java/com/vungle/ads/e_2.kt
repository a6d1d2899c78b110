/*
 * Supplies code 10010, reason AD_NOT_LOADED and a retrieval-failure message to y0_2.
 */
package com.vungle.ads

import com.vungle.ads.internal.protos.Sdk

public class e_2 : y0_2(10010, Sdk.SDKError.b_2.AD_NOT_LOADED, "Failed to retrieve the ad object.")
