/*
 * Serializes DoubleArray through PrimitiveArraySerializer, with DoubleSerializer for the elements
 * and a DoubleArrayBuilder for decoding. toBuilder wraps an existing array so that decoded values
 * go after its contents.
 */
package serialization

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

object DoubleArraySerializer : PrimitiveArraySerializer<Double, DoubleArray, DoubleArrayBuilder>(DoubleSerializer) {

    override fun collectionSize(collection: DoubleArray): Int {
        return collection.size
    }

    override fun toBuilder(builder: DoubleArray): DoubleArrayBuilder {
        return DoubleArrayBuilder(builder)
    }

    override fun empty(): DoubleArray {
        return DoubleArray(0)
    }

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: DoubleArrayBuilder, checkIndex: Boolean) {
        val value = decoder.decodeDoubleElement(descriptor, index)
        // The value is stored at the builder's position, not at index, so elements land in arrival
        // order after any existing content.
        builder.ensureCapacity()
        builder.buffer[builder.position++] = value
    }

    /**
     * index is the count of leading elements to write: 3 writes content[0], content[1] and
     * content[2].
     */
    override fun writeContent(encoder: CompositeEncoder, content: DoubleArray, index: Int) {
        for (i in 0 until index) {
            encoder.encodeDoubleElement(descriptor, i, content[i])
        }
    }

}
