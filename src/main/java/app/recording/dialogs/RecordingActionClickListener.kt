/*
 * Handles one action in a recording's options dialog, and the constructor used decides which
 * action. The ListRecordActivity constructor sets type 0, which dismisses the dialog and opens
 * CutAudioYakin for the recording. The FileListFragment constructor sets type 1, which shares the
 * recording's file as audio/mp4 through the system chooser. target is stored as Any and cast back
 * in onClick. The cast only holds because each constructor sets type and target together.
 */
package app.recording.dialogs

import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.ui.activities.CutAudioYakin
import com.raldanix.recorder.voicerecorder.ui.activities.list_record.ListRecordActivity
import app.files.FileListFragment
import app.recording.Item
import com.nlbn.ads.util.b_2
import java.io.File

class RecordingActionClickListener: View.OnClickListener {
    private val type: Int
    private val recording: Item
    private val dialog: Dialog
    private val target: Any

    /**
     * Type 0 always pairs with an activity target, which the cast in onClick relies on.
     */
    constructor(dialog: Dialog, recording: Item, activity: ListRecordActivity) {
        this.type = 0
        this.recording = recording
        this.dialog = dialog
        this.target = activity
    }

    /**
     * Type 1 always pairs with a fragment target, so onClick's else branch can cast to
     * FileListFragment.
     */
    constructor(dialog: Dialog, recording: Item, fragment: FileListFragment) {
        this.type = 1
        this.recording = recording
        this.dialog = dialog
        this.target = fragment
    }

    override fun onClick(v: View) {
        when (type) {
            0 -> { // ListRecordActivity
                val activity = target as ListRecordActivity

                ListRecordActivity.DEFAULT_INDEX
                dialog.dismiss()
                // The file path and category travel under the keys "cut" and "category", and the
                // intent is launched through the activity's viewLauncher rather than
                // startActivity.
                val intent = Intent(activity, CutAudioYakin::class.java)
                    .putExtra("cut", recording.filePath)
                    .putExtra("category", recording.category)
                activity.viewLauncher.launch(intent)
            }

            else -> { // FileListFragment
                val fragment = target as FileListFragment

                try {
                    b_2.f().b()
                    // The authority is the package name plus ".provider" and must match a
                    // FileProvider declared in the manifest. Otherwise getUriForFile throws, and
                    // the catch logs the error and leaves the dialog open.
                    val photoURI = FileProvider.getUriForFile(
                        fragment.requireActivity(),
                        fragment.requireContext().packageName + ".provider", File(recording.filePath)
                    )
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
                    shareIntent.type = "audio/mp4"
                    // The `!!` throws if the fragment has no context, and the catch then handles
                    // it like any other failure.
                    fragment.context!!.startActivity(
                        Intent.createChooser(
                            shareIntent,
                            fragment.context!!.getText(R.string.send_to)
                        )
                    )
                    dialog.dismiss()
                } catch (e: Exception) {
                    println("FileViewerFragment.clickShare e = $e")
                    e.printStackTrace()
                }
            }
        }
    }
}
