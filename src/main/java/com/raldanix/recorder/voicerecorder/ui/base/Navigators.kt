/*
 * Starts an activity by class, with an optional bundle of extras.
 */
package com.raldanix.recorder.voicerecorder.ui.base

import android.os.Bundle

interface Navigators {
    fun showActivity(activity: Class<*>, bundle: Bundle? = null)
}
