package com.applovin.exoplayer2.g.f

import java.util.Comparator
import matching.Criteria

/**
 * a selects how two elements are ordered; both must have the type that branch casts to.
 */
class e_2(@JvmField val a: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int = when (a) {
        0 -> c_2.a_2.g(first as c_2.a_2, second as c_2.a_2)
        else -> (first as Criteria).compareWith(second as Criteria)
    }
}
