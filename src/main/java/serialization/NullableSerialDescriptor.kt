/*
 * Wraps a serial descriptor to describe the nullable form of the same type. It reports isNullable
 * as true and appends "?" to the serial name, while elements, kind, annotations and names come
 * from the wrapped descriptor. The file-level Suppress allows it to implement the library's
 * internal CachedNames and to call cachedSerialNames.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package serialization

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.CachedNames
import kotlinx.serialization.internal.cachedSerialNames

internal class NullableSerialDescriptor(private val original: SerialDescriptor) : SerialDescriptor, CachedNames {

    /**
     * This is computed once at construction: a wrapped name "Foo" gives "Foo?".
     */
    override val serialName: String = "${original.serialName}?"
    /**
     * The name set is taken once at construction, while elementsCount, kind and annotations are
     * read from the original on each access.
     */
    override val serialNames: Set<String> = original.cachedSerialNames()
    override val isNullable: Boolean = true
    override fun getElementIndex(name: String): Int = original.getElementIndex(name)
    override val elementsCount: Int get() = original.elementsCount
    override fun getElementName(i: Int): String = original.getElementName(i)
    /**
     * Two wrappers are equal when their originals are equal. A wrapper never equals a descriptor
     * of another class, including its own original.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NullableSerialDescriptor) {
            return false
        }
        if (original != other.original) {
            return false
        }
        return true
    }

    override fun getElementAnnotations(i: Int): List<Annotation> = original.getElementAnnotations(i)
    override fun getElementDescriptor(i: Int): SerialDescriptor = original.getElementDescriptor(i)
    override val annotations: List<Annotation> get() = original.annotations
    override val kind: SerialKind get() = original.kind

    /**
     * The hash is derived only from the original, matching equals, so equal wrappers share a hash.
     */
    override fun hashCode(): Int = original.hashCode() * 31
    override val isInline: Boolean get() = original.isInline
    override fun isElementOptional(i: Int): Boolean = original.isElementOptional(i)
    override fun toString(): String = "$original?"
}
