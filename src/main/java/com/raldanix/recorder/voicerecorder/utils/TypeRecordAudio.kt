/*
 * Four lifecycle states of an audio recording: prepare, start, pause, stop.
 */
package com.raldanix.recorder.voicerecorder.utils

enum class TypeRecordAudio {

    STATE_PREPARE,
    STATE_START,
    STATE_PAUSE,
    STATE_STOP

}
