// Stand-in for Facebook SDK internals (not served here): app.dispatch.CallbackAdapter, com.applovin.exoplayer2.b.z_2 and m.q name it in branches the app never takes.
package com.facebook.internal;

public class p_2 {
    public static final java.util.List<Object> f = new java.util.ArrayList<>();

    public static void d() {
    }

    public static Settings b(String applicationId) {
        return null;
    }

    public static Settings h(String applicationId, boolean forceRequery) {
        return null;
    }

    public static class Settings {
        public int b;
        public boolean e;
    }
}
