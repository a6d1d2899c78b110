// Stand-in for AppLovin internals (not served here): app.dispatch.StateAdapter names it in a branch the app never takes.
package com.applovin.exoplayer2;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

public class aq {
    public static Bundleable a(Bundle bundle) {
        return null;
    }
}
