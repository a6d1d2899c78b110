/*
 * Routes a click to one of four actions chosen by kind, casting target to the type that branch
 * expects, so a kind paired with the wrong target throws ClassCastException. Kind 0 gates the
 * record screen behind permission checks, kinds 1 and 2 close dialogs, and the default validates a
 * bookmark name before saving it.
 */
package listeners

import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.ui.activities.MainActivity
import com.raldanix.recorder.voicerecorder.ui.activities.record.RecordActivity
import app.support.NetworkChecker
import ui.permission.BookmarkDialog
import ui.permission.BookmarkListDialog

/**
 * Single discriminator replacing four one-off internal click listeners.
 * [kind]: 0 → MainActivity opens RecordActivity if storage/audio/notification permissions
 * are granted, otherwise shows the permission bottom sheet,
 * 1 → Dialog cancel(), 2 → BookmarkListDialog dismiss(),
 * else → BookmarkDialog validates name + not-duplicate then onSave.invoke(name) + dismiss().
 */
class MainClickListener(val target: Any, val kind: Int) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        when (kind) {
            0 -> (target as MainActivity).let {
                // Notification permission is checked only on API 33 and up; below that the first
                // two checks alone decide. Any missing permission shows the sheet with all three
                // flags set, including ones already granted.
                if (!NetworkChecker.hasStoragePermission(it) || !NetworkChecker.hasRecordAudioPermission(it) || (Build.VERSION.SDK_INT >= 33 && !NetworkChecker.hasPostNotificationPermission(it))) {
                    val bundle = Bundle().apply {
                        putBoolean("IS_SHOW_STORAGE_PER", true)
                        putBoolean("IS_SHOW_AUDIO_PER", true)
                        putBoolean("IS_SHOW_NOTIFICATION_PER", true)
                    }
                    it.showBottomSheet(bundle)
                } else {
                    it.settingsLauncher.launch(Intent(it, RecordActivity::class.java))
                }
            }
            1 -> (target as android.app.Dialog).cancel()
            2 -> (target as BookmarkListDialog).dismiss()
            else -> (target as BookmarkDialog).let { dialog ->
                val name = dialog.binding.inputView.text.toString().trim()
                val context = dialog.hostContext
                // The text was trimmed first, so input of only spaces counts as empty.
                if (name == "") {
                    android.widget.Toast.makeText(context, context.getString(R.string.txt_please_enter_bookmark_name), android.widget.Toast.LENGTH_SHORT).show()
                } else if (dialog.bookmarks.any { it.tag == name }) {
                    android.widget.Toast.makeText(context, context.getString(R.string.txt_bookmark_name_already_exists), android.widget.Toast.LENGTH_SHORT).show()
                } else {
                    dialog.onSave(name)
                    dialog.dismiss()
                }
            }
        }
    }
}
