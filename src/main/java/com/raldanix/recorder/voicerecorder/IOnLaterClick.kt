/*
 * Callback for a later choice carrying a finish flag, or a send choice.
 */
package com.raldanix.recorder.voicerecorder

interface IOnLaterClick {
    fun clickLaterYakin(isNeedFinish : Boolean)
    fun clickSendYakin()
}
