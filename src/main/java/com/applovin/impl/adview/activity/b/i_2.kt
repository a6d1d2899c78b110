/*
 * Delivers a schedule lookup to a ScheduleLoadCallback: a non-null b goes to onLoaded and a null b
 * reports failure. Any value of a other than 7 does nothing.
 */
package com.applovin.impl.adview.activity.b

import app.recording.RecordingTime
import recording.ScheduleLoadCallback

// App lambda that the shrinker placed in this package; `a` picks the action.
class i_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any) : Runnable {

    override fun run() {
        when (a) {
            // The schedule looked up by id, or a failure when there is none.
            7 -> if (b != null) (c as ScheduleLoadCallback).onLoaded(b as RecordingTime) else (c as ScheduleLoadCallback).onFailure()
        }
    }
}
