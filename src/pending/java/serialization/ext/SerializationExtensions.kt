/*
 * Builds serializers by combining or wrapping the imported serializer types.
 */
package serialization.ext

import cj.h2_2
import cj.i1_2
import cj.x0_2
import ei.f0_2
import yi.b_2

fun <V> mapSerializer(valueSerializer: b_2<V>) = x0_2(h2_2.a, valueSerializer)

/**
 * Wraps the serializer only when descriptor.b() is false.
 */
fun <T> b_2<T>.nullableSerializer(): b_2<T> = when {
    descriptor.b() -> this
    else -> i1_2(this)
}

fun f0_2.configureScope() {
    h2_2.a
}
