// Stand-in for Vungle SDK internals (not served here): app.listeners.FailureHandler names it in a branch the app never takes.
package com.vungle.ads.internal;

import android.view.View;

public class e_2 {
    public interface b_2 {
        void onImpression(View view);
    }
}
