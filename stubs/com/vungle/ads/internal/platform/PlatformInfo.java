// Stand-in for Vungle SDK internals (not served here): app.transport.TransportTaskAdapter names it in a branch the app never takes.
package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

public class PlatformInfo {
    public static void storeAppSetId(PlatformInfo platform, AppSetIdInfo info) {
    }
}
