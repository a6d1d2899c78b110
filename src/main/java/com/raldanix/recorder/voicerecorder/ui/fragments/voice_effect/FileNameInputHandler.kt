/*
 * Handles a label the user entered by pausing playback and deriving an output name from it. A name
 * that matches the current voice file's base name is refused with a toast. Otherwise a confirm
 * dialog opens, the frame container is hidden, and the dialog's cancel action starts conversion
 * under that name.
 */
package com.raldanix.recorder.voicerecorder.ui.fragments.voice_effect

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.raldanix.recorder.voicerecorder.R
import ui.permission.ConfirmDialog
import files.FileNames
import app.solvirio.SolviRioDismissListener

class FileNameInputHandler(
    private val activity: SolviRioActivity,
    private val bd: Bundle
) : (String) -> Unit {
    override fun invoke(label: String) {
        activity.pausePlayback()
        // Label "song" with effect "Robot Voice" gives "song_RobotVoice"; with no effect selected
        // the template gives "song_null".
        val fullFileName = "${label}_${SolviRioActivity.selectedEffect?.name?.replace(" ", "")}"

        if (FileNames.baseName(SolviRioActivity.voicePath) == fullFileName) {
            Toast.makeText(
                activity,
                activity.getString(R.string.this_audio_already_exists),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        val confirmDialog = ConfirmDialog(
            activity,
            onConfirm = NoOpAction,
            onCancel = StartConversionAction(activity, fullFileName, bd),
            onDismiss = NoOpAction2
        )
        confirmDialog.show()

        activity.mDataBinding.frameContainer.visibility = View.INVISIBLE
        confirmDialog.setOnDismissListener(SolviRioDismissListener(activity))
    }
}
