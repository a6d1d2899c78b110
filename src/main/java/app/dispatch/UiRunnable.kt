/*
 * Sets the cut screen's info text to its current label, reaching the screen through the
 * SaveCutThread held in b.
 */
package app.dispatch

import listeners.SaveCutThread

/** App lambda; kind 13: shows the cut save's error text on the cut screen. */
class UiRunnable(@JvmField val b: Any, @JvmField val a: Int) : Runnable {
    override fun run() {
        val activity = (b as SaveCutThread).activity
        activity.infoText.text = activity.label
    }
}
