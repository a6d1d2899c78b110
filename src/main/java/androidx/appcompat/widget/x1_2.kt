/*
 * Kind 15 calls onFailure on the OperationCallback held in b; other kinds do nothing.
 */
package androidx.appcompat.widget

import app.recording.OperationCallback

/** App lambda; kind 15: a rename stopped because a file of that name exists. */
class x1_2(@JvmField val b: Any, @JvmField val a: Int) : Runnable {
    override fun run() {
        when (a) {
            15 -> (b as OperationCallback).onFailure()
        }
    }
}
