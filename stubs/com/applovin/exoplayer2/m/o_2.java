// Stand-in for AppLovin SDK internals (not served here): com.applovin.exoplayer2.m.r_2 and app.dispatch.StateAdapter name it in branches the app never takes.
package com.applovin.exoplayer2.m;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

public class o_2 {
    public static Bundleable a(Bundle bundle) {
        return null;
    }
}
