/*
 * Abstract f_2 base that keeps the d_2<k_2> given at construction, plus an AdListener, an
 * AdMetadata and a ConcurrentHashMap for subclasses to share.
 */
package com.unity3d.scar.adapter.common;

import java.util.concurrent.ConcurrentHashMap;

import ads.AdListener;
import metadata.AdMetadata;

public abstract class j_2 implements f_2 {
    public final d_2<k_2> d;
    public AdListener c;
    public AdMetadata a;
    public final ConcurrentHashMap b = new ConcurrentHashMap();

    public j_2(d_2<k_2> factory) {
        this.d = factory;
    }
}
