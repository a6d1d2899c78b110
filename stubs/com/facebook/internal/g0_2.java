// Stand-in for Facebook SDK internals (not served here): app.dispatch.FeatureAdapter names it in a branch the app never takes.
package com.facebook.internal;

import fbcore.RequestBatch;

public class g0_2 {
    public static void c(RequestBatch batch) {
    }
}
