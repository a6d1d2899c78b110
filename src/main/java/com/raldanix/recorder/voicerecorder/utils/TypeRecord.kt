/*
 * Distinguishes audio from video recording.
 */
package com.raldanix.recorder.voicerecorder.utils

enum class TypeRecord {

    STATE_AUDIO,
    STATE_VIDEO

}
