/*
 * Receives rename, delete or cancel from OptionViewFileDialogFragmentYakin after dismissal.
 */
package com.raldanix.recorder.voicerecorder

interface IOnHandleOptionViewFileClick {
    fun clickRenameYakin()
    fun clickDeleteYakin()
    fun onClickButtonCancel()
}
