package com.raldanix.recorder.voicerecorder.ui.base

/**
 * Carries no payload: callers learn only whether the operation succeeded or failed.
 */
interface BaseCallback {
    fun onSuccess()
    fun onError()
}
