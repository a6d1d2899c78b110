// Stand-in for AppLovin internals (not served here): app.dispatch.FeatureAdapter names it in a branch the app never takes.
package com.applovin.exoplayer2;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

public class an {
    public static class e_2 {
        public static Bundleable a(Bundle bundle) {
            return null;
        }
    }
}
