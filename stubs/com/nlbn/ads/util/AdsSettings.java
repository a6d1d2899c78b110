// Stand-in for the ads helper library's settings holder.
package com.nlbn.ads.util;

import android.content.Context;

public final class AdsSettings {
    private static final AdsSettings INSTANCE = new AdsSettings();
    public boolean enabled;
    public Context context;

    public static AdsSettings getInstance() { return INSTANCE; }
}
