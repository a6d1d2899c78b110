/*
 * Single-method callback for the user's choice to skip a recording.
 */
package com.raldanix.recorder.voicerecorder

interface IOnHandleSkipClick {
    fun clickSkipRecordYakin()
}
