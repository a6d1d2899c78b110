/*
 * Callback receiving a chosen new file name, or a cancel notice.
 */
package com.raldanix.recorder.voicerecorder

interface IOnHandleRenameClick {
    fun clickRenameFileYakin(fileName: String)
    fun clickCancelFile()
}
