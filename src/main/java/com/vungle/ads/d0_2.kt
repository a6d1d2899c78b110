/*
 * Pairs a metric type with a value that subclasses define and an optional meta text.
 */
package com.vungle.ads

import com.vungle.ads.internal.protos.Sdk

public abstract class d0_2(public val metricType: Sdk.SDKMetric.b_2) {
    public abstract val value: Long
    public var meta: String? = null
}
