/*
 * Receives rename, share or delete choices from OptionDialogFragmentYakin after dismissal.
 */
package com.raldanix.recorder.voicerecorder

interface IOnHandleOptionClick {
    fun clickRenameYakin()
    fun clickShareYakin()
    fun clickDeleteYakin()
}
