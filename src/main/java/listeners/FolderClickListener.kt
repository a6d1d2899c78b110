package listeners

import android.content.Intent
import android.os.Bundle
import com.raldanix.recorder.voicerecorder.ui.activities.MainActivity
import com.raldanix.recorder.voicerecorder.ui.activities.folder.FolderActivity
import app.support.NetworkChecker
import ui.permission.ActionSheetDialog
import ui.permission.BookmarkDialog

/**
 * Single replacing a run of one-off internal click listeners.
 * [kind]: 0 → MainActivity shows the storage permission bottom sheet if storage permission
 * is missing, otherwise opens [FolderActivity].
 * 1 → ActionSheetDialog onAction() + dismiss(), else → BookmarkDialog dismiss().
 */
class FolderClickListener(val target: Any, val kind: Int) : android.view.View.OnClickListener {
    /**
     * kind must match the target's type, or the cast throws ClassCastException.
     */
    override fun onClick(view: android.view.View) {
        when (kind) {
            0 -> (target as MainActivity).let {
                // Only storage permission is checked here, unlike MainClickListener kind 0, which
                // also checks audio and notifications.
                if (!NetworkChecker.hasStoragePermission(it)) {
                    val bundle = Bundle().apply {
                        putBoolean("IS_SHOW_STORAGE_PER", true)
                    }
                    it.showBottomSheet(bundle)
                } else {
                    it.settingsLauncher.launch(Intent(it, FolderActivity::class.java))
                }
            }
            1 -> (target as ActionSheetDialog).let {
                // onAction runs before dismiss(), so the dialog is still showing while the action
                // executes.
                it.onAction()
                it.dismiss()
            }
            else -> (target as BookmarkDialog).dismiss()
        }
    }
}
