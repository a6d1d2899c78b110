/*
 * Runnable that checks an update count and reports the result to an OperationCallback.
 */
package com.applovin.exoplayer2.l

import app.recording.OperationCallback

/** App lambda; kind 2: a rename's row update ([a] rows changed) reaches its callback. */
class c0(@JvmField val a: Int, @JvmField val b: Any, @JvmField val c: Any, @JvmField val d: Int) : Runnable {
    override fun run() {
        when (d) {
            // A count of zero or below is a failure. Any value of d other than 2 does nothing.
            2 -> if (a > 0) (c as OperationCallback).onSuccess() else (c as OperationCallback).onFailure()
        }
    }
}
