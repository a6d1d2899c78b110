package com.raldanix.recorder.voicerecorder

/**
 * Reports connectivity changes detected by NetworkReceiver.
 */
interface NetworkResponse {
    fun response(isConnected: Boolean)
}
