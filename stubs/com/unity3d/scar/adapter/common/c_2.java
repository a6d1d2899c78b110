// Stand-in for Unity Ads SCAR internals (not served here): com.unity3d.scar.adapter.common.b_2 names it in a branch the app never takes.
package com.unity3d.scar.adapter.common;

public enum c_2 {
    SCAR_NOT_PRESENT, AD_NOT_LOADED_ERROR, QUERY_NOT_FOUND_ERROR
}
