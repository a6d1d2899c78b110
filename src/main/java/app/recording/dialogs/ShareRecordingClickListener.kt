/*
 * Shares one recording from ListRecordActivity as an audio/mp4 stream through the system chooser.
 * It uses a FileProvider URI built from the recording's file path. The dialog is dismissed only
 * once the chooser has been started. Any exception is printed and leaves the dialog open.
 */
package app.recording.dialogs

import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.ui.activities.list_record.ListRecordActivity
import app.recording.Item
import com.nlbn.ads.util.b_2
import java.io.File

class ShareRecordingClickListener(
    private val dialog: Dialog,
    private val recording: Item,
    private val activity: ListRecordActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        ListRecordActivity.DEFAULT_INDEX
        val activity = activity
        val recording = recording
        val dialog = dialog
        try {
            b_2.f().c(ListRecordActivity::class.java)
            // The authority is the package name plus ".provider" and must match the manifest's
            // provider. A mismatch, or a path outside the provider's configured roots, makes
            // getUriForFile throw into the catch.
            val photoURI = FileProvider.getUriForFile(
                activity,
                activity.packageName + ".provider", File(recording.filePath)
            )
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
            // Receivers see the stream as audio/mp4 whatever the file's actual extension is.
            shareIntent.type = "audio/mp4"
            activity.startActivity(
                Intent.createChooser(shareIntent, activity.getText(R.string.send_to))
            )
            dialog.dismiss()
        } catch (e: Exception) {
            println("FileViewerFragment.clickShare e = $e")
        }
    }
}
