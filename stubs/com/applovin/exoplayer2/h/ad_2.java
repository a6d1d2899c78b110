// Stand-in for AppLovin player internals (not served here): app.util2.TypedCallback names it in a branch the app never takes.
package com.applovin.exoplayer2.h;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public class ad_2 implements g_2 {
    public static ad_2 a(Bundle bundle) {
        return null;
    }
}
