// Stand-in for SDK internals used by the merged class app.dispatch.AppUtils; no behaviour.
package com.google.android.gms.internal.ads;

public final class zzfe {
    public static void zzf(String adUnitId, String message) {
    }
}
