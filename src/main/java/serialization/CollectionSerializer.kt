/*
 * Decodes a collection by filling a mutable builder element by element and converting it to the
 * result type at the end. Subclasses supply the builder and element handling through the abstract
 * hooks. They must also supply descriptor and serialize, which are not implemented here.
 */
package serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder

abstract class CollectionSerializer<Element, Collection, Builder> : KSerializer<Collection> {
    override fun deserialize(decoder: Decoder): Collection {
        return decodeCollection(decoder)
    }

    fun decodeCollection(decoder: Decoder): Collection {
        val builder: Builder = newBuilder()
        // This is the offset for element indexes. With an empty new builder it is 0, so decoded
        // indexes are used unchanged.
        val startIndex: Int = builderSize(builder)
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // The result is not used: elements are always read by index.
        compositeDecoder.decodeSequentially()
        // Reading stops when decodeElementIndex returns -1 (done). For example, indexes 0, 1, 2
        // followed by -1 give three readElement calls, and endStructure runs only after the loop.
        while (true) {
            val index: Int = compositeDecoder.decodeElementIndex(descriptor)
            if (index != -1) {
                readElement(compositeDecoder, startIndex + index, builder, true)
            } else {
                break
            }
        }
        compositeDecoder.endStructure(descriptor)
        return toResult(builder)
    }

    abstract fun newBuilder(): Builder
    abstract fun builderSize(collection: Builder): Int

    abstract fun collectionIterator(collection: Collection): Iterator<Element>

    abstract fun toBuilder(builder: Collection): Builder
    abstract fun toResult(builder: Builder): Collection

    abstract fun collectionSize(collection: Collection): Int

    abstract fun readElement(decoder: CompositeDecoder, index: Int, builder: Builder, checkIndex: Boolean)
}
