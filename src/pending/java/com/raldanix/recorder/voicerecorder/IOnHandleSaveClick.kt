package com.raldanix.recorder.voicerecorder

import com.raldanix.recorder.voicerecorder.database.Recording

/**
 * Receives the recording the user chose to save.
 */
interface IOnHandleSaveClick {
    fun clickOkYakin(recording: Recording)
}
