// Stand-in for AppLovin player internals (not served here): app.util2.TypedCallback names it in a branch the app never takes.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class ak implements g_2 {
    public ak(Bundle bundle) {
    }
}
