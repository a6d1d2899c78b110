/*
 * Supplies code 2, reason INVALID_APP_ID and an empty-app-ID message to y0_2.
 */
package com.vungle.ads

import com.vungle.ads.internal.protos.Sdk

public class c0 : y0_2(2, Sdk.SDKError.b_2.INVALID_APP_ID, "App ID is empty")
