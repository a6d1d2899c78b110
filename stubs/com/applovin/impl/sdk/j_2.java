// Stand-in for AppLovin SDK internals (not served here): app.tasks.DispatchRunnable and ui.permission.j_2 name it in a branch the app never takes.
package com.applovin.impl.sdk;

import android.view.View;

public class j_2 {
    public interface a_2 {
        void onBlackViewDetected(View view);
    }

    public static void g(j_2 target) {
    }
}
