/*
 * Buffers LongArray elements during decoding. The given array counts as fully filled, capacity is
 * at least 10 after construction, and build copies out only the first position elements.
 */
package serialization

import kotlin.math.max

internal class LongArrayBuilder(bufferWithData: LongArray) : PrimitiveArrayBuilder<LongArray>() {
    var buffer: LongArray = bufferWithData
    // currently filled size
    var position: Int = bufferWithData.size

    init {
        ensureCapacity(10)
    }

    override fun currentSize(): Int = position

    override fun build(): LongArray = buffer.copyOf(position)

    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) {
            // The new size is max(2 * current, requested), so a request of 12 on a 5-long buffer
            // gives 12.
            buffer = buffer.copyOf(max(2 * buffer.size, requiredCapacity))
        }

    }
}
