/*
 * Serializes arrays of reference types by decoding into an ArrayList and converting it to a typed
 * Array at the end. The KClass is kept because the generic parameters cannot give the array's
 * runtime element type. The classmapping extension turns it into a Java Class. Element may be
 * nullable, but the array is still created with ElementKlass's class.
 */
package serialization

import classmapping.java
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.reflect.KClass

class ReferenceArraySerializer<ElementKlass : Any, Element : ElementKlass?>(
    kClass: KClass<ElementKlass>,
    eSerializer: KSerializer<Element>
) :
    ElementCollectionSerializer<Element, Array<Element>, ArrayList<Element>>(eSerializer) {
    private val kClass: KClass<ElementKlass>
    /**
     * Built once from the element serializer's descriptor and returned by descriptor.
     */
    private val arrayDescriptor: SerialDescriptor = ArrayDescriptor(eSerializer.descriptor)

    init {
        this.kClass = kClass
    }

    public override fun builderSize(collection: ArrayList<Element>): Int {
        return collection.size
    }

    public override fun collectionIterator(collection: Array<Element>): Iterator<Element> {
        return collection.iterator()
    }

    public override fun collectionSize(collection: Array<Element>): Int {
        return collection.size
    }

    public override fun newBuilder(): ArrayList<Element> {
        return ArrayList()
    }

    // Always throws a NullPointerException.
    override fun toBuilder(collection: Array<Element>): ArrayList<Element> {
        throw NullPointerException()
    }

    public override fun toResult(builder: ArrayList<Element>): Array<Element> {
        // Creates an array of builder.size with kClass's component type, which toArray fills in
        // list order; two collected elements give a length-2 array.
        val result: Array<Element> =
            builder.toArray(java.lang.reflect.Array.newInstance(kClass.java, builder.size) as Array<Element>)
        return result
    }

    public override fun insert(index: Int, builder: ArrayList<Element>, element: Element) {
        builder.add(index, element)
    }

    override val descriptor: SerialDescriptor
        get() = arrayDescriptor
}
