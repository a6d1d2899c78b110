// Stand-in for Firebase Remote Config internals (not served here): app.task.callbacks.PaidEventListener names it in a branch the app never takes.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class c_2 {
    public SharedPreferences a;
    public final Object b = new Object();
}
