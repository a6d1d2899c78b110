/*
 * Kind 11 calls onSuccess on the ResultCallback held in b; other kinds do nothing.
 */
package androidx.activity

import app.recording.ResultCallback

class d_2(@JvmField val b: Any, @JvmField val a: Int) : Runnable {

    override fun run() {
        when (a) {
            11 -> (b as ResultCallback).onSuccess()
        }
    }
}
