/*
 * Calls showError on the activity of the SaveCutThread in b; c may be null, but d must be a
 * CharSequence.
 */
package com.applovin.impl.sdk

import listeners.SaveCutThread

/** App lambda; kind 3: the cut save of [b] failed: error dialog with exception [c] and message [d]. */
class n0_2(@JvmField val a: Int, @JvmField val b: Any, @JvmField val c: Any?, @JvmField val d: Any) : Runnable {
    override fun run() {
        (b as SaveCutThread).activity.showError(c as Exception?, d as CharSequence)
    }
}
