// Stand-in for Facebook SDK internals (not served here): com.applovin.exoplayer2.m.s, m.r_2 and b.z_2 name it in a branch the app never takes.
package com.facebook.appevents;

public class o_2 {
    public o_2(android.content.Context context, String appId) {
    }
    public void d(android.os.Bundle parameters, String eventName) {
    }
    public void e(String eventName, Double valueToSum, android.os.Bundle parameters, boolean implicit, String sessionId) {
    }
    public void f(String eventName, android.os.Bundle parameters) {
    }
}
