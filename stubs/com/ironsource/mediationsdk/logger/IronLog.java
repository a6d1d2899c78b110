// Stand-in for SDK internals used by the merged class app.dispatch.AppUtils; no behaviour.
package com.ironsource.mediationsdk.logger;

public class IronLog {
    public void verbose(String message) {
    }
}
