// Stand-in for AppLovin player internals (not served here): app.util2.TypedCallback names it in a branch the app never takes.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class ba_2 {
    public static class a_2 implements g_2 {
        public static ba_2.a_2 a(Bundle bundle) {
            return null;
        }
    }
}
