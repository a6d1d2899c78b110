// Stand-in for AppLovin player internals (not served here): app.dispatch.CallbackAdapter and app.util2.TypedCallback name it in branches the app never takes.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {
    interface a_2<T extends g_2> {
        T fromBundle(Bundle bundle);
    }
}
