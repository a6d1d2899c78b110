// Stand-in for AppLovin SDK internals: ConsentCallback type 1 calls its static hook.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
    public static void a(AppLovinFullscreenActivity activity) {
    }
}
