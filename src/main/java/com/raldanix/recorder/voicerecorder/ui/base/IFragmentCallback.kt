/*
 * Host operations a view model can call: loading display, activity launch, and context.
 */
package com.raldanix.recorder.voicerecorder.ui.base

import android.content.Context
import android.os.Bundle

interface IFragmentCallback {
    fun showLoading()
    fun hideLoading()

    fun showActivity(act: Class<*>, bundle: Bundle? = null)
    val context: Context
}
