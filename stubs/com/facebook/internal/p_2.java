// Stand-in for Facebook SDK internals (not served here): com.applovin.exoplayer2.b.z_2 and m.q names it in a branch the app never takes.
package com.facebook.internal;

public class p_2 {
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
