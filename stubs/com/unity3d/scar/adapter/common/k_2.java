// Stand-in for Unity Ads SCAR internals (not served here): com.unity3d.scar.adapter.common.b_2 names it in a branch the app never takes.
package com.unity3d.scar.adapter.common;

public class k_2 {
    public k_2(c_2 errorCode, String description, Object... errorArguments) {
    }

    public String getDomain() {
        return null;
    }
}
