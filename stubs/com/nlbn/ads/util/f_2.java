// Stand-in for the ads helper library's obfuscated consent manager f_2. Plain: no consent service, ads may be requested.
package com.nlbn.ads.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;

public final class f_2 {
    private static f_2 instance;
    /** No consent service here. */
    public ConsentInformation b;

    public static synchronized f_2 g(Context context) {
        if (instance == null) instance = new f_2();
        return instance;
    }

    /** Whether the stored consent is valid. */
    public boolean c() { return true; }

    /** Whether ads may be requested. */
    public boolean d() { return true; }

    /** Gathers consent, then runs onDone on the main looper. */
    public void h(Activity activity, Runnable onDone) {
        new Handler(Looper.getMainLooper()).post(onDone);
    }
}
