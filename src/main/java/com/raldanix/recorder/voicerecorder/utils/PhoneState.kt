/*
 * Three kinds of phone sound: ringtone, alarm and notification.
 */
package com.raldanix.recorder.voicerecorder.utils

enum class PhoneState {

    STATE_RINGTONE,
    STATE_ALARM,
    STATE_NOTIFICATION

}
