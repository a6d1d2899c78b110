/*
 * Supplies code 304, reason AD_EXPIRED and the message "Ad expired" to y0_2.
 */
package com.vungle.ads

import com.vungle.ads.internal.protos.Sdk

public class c_2 : y0_2(304, Sdk.SDKError.b_2.AD_EXPIRED, "Ad expired")
