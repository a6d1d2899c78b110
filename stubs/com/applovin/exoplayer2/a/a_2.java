// Stand-in for AppLovin internals (not served here): app/listeners/SuccessFunctionListener.kt and app.dispatch.ListenerAdapter name it in a branch the app never takes.
package com.applovin.exoplayer2.a;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class a_2 {
    public static void m(AnalyticsListener.EventTime eventTime, AnalyticsListener listener) {
    }

    public static void J(AnalyticsListener.EventTime eventTime, AnalyticsListener listener) {
    }
}
