/*
 * A mutable box that starts at null and stays null until something assigns value.
 */
package holder

/** A value that a lambda or listener sets after the holder is captured. */
class ValueHolder<T> {
    var value: T? = null
}
