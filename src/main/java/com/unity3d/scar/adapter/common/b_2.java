/*
 * Error type whose domain is "GMA", with static helpers that build the error for an AdPlacement
 * from its placement and query ids.
 */
package com.unity3d.scar.adapter.common;

import ads.AdPlacement;

public final class b_2 extends k_2 {
    public b_2(Object... variableValues) {
        // Uses c_2.SCAR_NOT_PRESENT with no message text, passing only the given values.
        super(c_2.SCAR_NOT_PRESENT, null, variableValues);
    }

    public static b_2 a(AdPlacement placement) {
        String message = String.format("Cannot show ad that is not loaded for placement %s", placement.placementId);
        // The message is passed as the text and also repeated last among the values, after
        // placementId and queryId.
        return new b_2(c_2.AD_NOT_LOADED_ERROR, message, placement.placementId, placement.queryId, message);
    }

    public static b_2 b(AdPlacement placement) {
        String message = String.format("Missing queryInfoMetadata for ad %s", placement.placementId);
        return new b_2(c_2.QUERY_NOT_FOUND_ERROR, message, placement.placementId, placement.queryId, message);
    }

    public b_2(c_2 scarErrorCode, String msg, Object... variableValues) {
        super(scarErrorCode, msg, variableValues);
    }

    @Override
    public final String getDomain() {
        return "GMA";
    }
}
