/*
 * The same four lifecycle states, for a video recording.
 */
package com.raldanix.recorder.voicerecorder.utils

enum class TypeRecordVideo {

    STATE_PREPARE,
    STATE_START,
    STATE_PAUSE,
    STATE_STOP

}
