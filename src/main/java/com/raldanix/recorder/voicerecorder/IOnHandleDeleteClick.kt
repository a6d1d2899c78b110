/*
 * Callback DeleteDialogFragmentYakin calls after the user confirms deleting a file.
 */
package com.raldanix.recorder.voicerecorder

interface IOnHandleDeleteClick {
    fun clickDeleteFileYakin()
}
