// Stand-in for Vungle internals (not served here): com/vungle/ads/c0.kt names it in a branch the app never takes.
package com.vungle.ads.internal.protos;

public final class Sdk {
    public static final class SDKError {
        public enum b_2 { INVALID_APP_ID, AD_EXPIRED, AD_EXPIRED_ON_PLAY, AD_NOT_LOADED }
    }

    public static final class SDKMetric {
        public enum b_2 {}
    }
}
