/*
 * Callback that hands a recording Item to its listener on OK.
 */
package com.raldanix.recorder.voicerecorder

import app.recording.Item

interface IOnHandleSaveClick {
    fun clickOkYakin(recording: Item)
}
