/*
 * Grows a DoubleArray as elements are appended, starting from an array whose contents all count as
 * filled. Callers write into buffer at position and advance position themselves. build returns a
 * copy trimmed to position.
 */
package serialization

import kotlin.math.max

internal class DoubleArrayBuilder(bufferWithData: DoubleArray) : PrimitiveArrayBuilder<DoubleArray>() {
    var buffer: DoubleArray = bufferWithData
    var position: Int = bufferWithData.size

    init {
        ensureCapacity(10)
    }

    override fun currentSize(): Int = position
    override fun build(): DoubleArray = buffer.copyOf(position)

    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) {
            // Grows to twice the size or to the request, whichever is larger: 10 with a request of
            // 11 gives 20. New slots are zero.
            buffer = buffer.copyOf(max(2 * buffer.size, requiredCapacity))
        }
    }
}
