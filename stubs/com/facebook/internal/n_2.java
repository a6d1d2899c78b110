// Stand-in for Facebook SDK internals (not served here): com.applovin.exoplayer2.d.a0_2 names it in a branch the app never takes.
package com.facebook.internal;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class n_2 {
    public static final AtomicBoolean b = new AtomicBoolean();
    public static long e;

    public static JSONObject a() {
        return new JSONObject();
    }

    public static void d(String applicationId, JSONObject gateKeepers) {
    }

    public static void e() {
    }
}
