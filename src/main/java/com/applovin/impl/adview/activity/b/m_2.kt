/*
 * When a is 1, handles OK in the player's rename dialog. It trims the typed name, queues
 * MoveRecordingFileUiTask on the repository's executor for the static currentItem, then closes the
 * dialog and shows the ad container again.
 */
package com.applovin.impl.adview.activity.b

import android.app.Dialog
import android.view.View
import android.widget.EditText
import app.recording.MoveRecordingFileUiTask
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn

// App click lambdas that the shrinker placed in this package; `a` picks the action.
class m_2(@JvmField val a: Int, @JvmField val b: Any, @JvmField val c: Any, @JvmField val d: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (a) {
            1 -> {
                // The player's rename dialog: an empty name only shows its message; otherwise the file and row are renamed off the main thread.
                val activity = b as ViewFileActivityYakinIOn
                // Because of the trim, a name made only of spaces counts as empty.
                val name = (c as EditText).text.toString().trim()
                if (name.isEmpty()) {
                    activity.showToast(activity, activity.getString(R.string.msg_dialog_rename))
                    return
                }
                val repository = activity.viewModel.repository
                // The activity fills two of the task's arguments, and the item comes from the
                // shared static currentItem.
                repository.executors.execute(MoveRecordingFileUiTask(repository, activity, name, activity, ViewFileActivityYakinIOn.currentItem))
                (d as Dialog).dismiss()
                activity.adsContainer.visibility = View.VISIBLE
            }
        }
    }
}
