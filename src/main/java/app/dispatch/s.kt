/*
 * Kind 14 calls onFailure on the ResultCallback held in b; other kinds do nothing.
 */
package app.dispatch

import app.recording.ResultCallback

class s(@JvmField val b: Any, @JvmField val a: Int) : Runnable {

    override fun run() {
        when (a) {
            14 -> (b as ResultCallback).onFailure()
        }
    }
}
