// Stand-in for AppLovin internals (not served here): app/listeners/SuccessFunctionListener.kt, FailureHandler.kt and app.dispatch.ListenerAdapter name it in branches the app never takes.
package com.applovin.exoplayer2.a;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class a_2 {
    public static void m(AnalyticsListener.EventTime eventTime, AnalyticsListener listener) {
    }

    public static void q(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void J(AnalyticsListener.EventTime eventTime, AnalyticsListener listener) {
    }
}
