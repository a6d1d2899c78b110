// Stand-in for Firebase Messaging internals under their obfuscated name (not in the served library): app.listeners.SuccessHandler names it in a branch the app never takes.
package com.google.firebase.messaging;

import android.content.Intent;

public final class r_2 {
    public static void b(Intent intent) {
    }
}
