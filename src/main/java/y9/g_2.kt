/*
 * When a is 1, run hands c to b's CountCallback.onCount; other values do nothing.
 */
package y9

import app.recording.CountCallback

class g_2(@JvmField val c: Int, @JvmField val a: Int, @JvmField val b: Any) : Runnable {

    override fun run() {
        when (a) {
            1 -> (b as CountCallback).onCount(c)
        }
    }
}
