/*
 * A comparator whose mode picks the ordering. Mode 0 orders slow motion segments by start, then
 * end, then divisor, and any other mode defers to Criteria.compareWith.
 */
package com.applovin.exoplayer2.g.f

import com.google.android.exoplayer2.metadata.mp4.SlowMotionData
import java.util.Comparator
import matching.Criteria

class e_2(@JvmField val a: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int = when (a) {
        0 -> SlowMotionData.Segment.BY_START_THEN_END_THEN_DIVISOR.compare(first as SlowMotionData.Segment, second as SlowMotionData.Segment)
        else -> (first as Criteria).compareWith(second as Criteria)
    }
}
