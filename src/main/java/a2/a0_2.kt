/*
 * Kind 10 calls onFailure on the OperationCallback held in b; other kinds do nothing.
 */
package a2

import app.recording.OperationCallback

/** App lambda; kind 10: the recording's file could not be renamed. */
class a0_2(@JvmField val b: Any, @JvmField val a: Int) : Runnable {
    override fun run() {
        when (a) {
            10 -> (b as OperationCallback).onFailure()
        }
    }
}
