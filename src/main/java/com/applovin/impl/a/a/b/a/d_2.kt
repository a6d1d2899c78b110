/*
 * Handles clicks for several screens, using one listener class whose integer code picks the action
 * for the object it holds. The branches clear an input field, open a bookmark sheet for the file
 * being viewed, close the record list, and delay a consent callback after hiding an ad frame. The
 * last branch checks a new folder name against the dialog's existing categories before creating
 * it. The target is cast according to the code, so a mismatched pair throws a ClassCastException
 * when clicked.
 */
package com.applovin.impl.a.a.b.a

import android.os.Handler
import android.view.View
import android.widget.Toast
import com.applovin.impl.mediation.debugger.ui.actions.e_2
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn
import com.raldanix.recorder.voicerecorder.ui.activities.list_record.ListRecordActivity
import ui.permission.ActionSheetDialog
import dialogs.NewFolderDialog
import ui.permission.PermissionBottomSheet
import app.dispatch.ConsentCallback
import inputfield.ClearTextAction
import listeners.ShowBookmarkDialogAction
import listeners.ShowViewAction
import listeners.ShowViewOnDismiss
import listeners.WaveformProgressCallback

class d_2(@JvmField val b: Any, @JvmField val a: Int) : View.OnClickListener {

    override fun onClick(it: View) {
        when (a) {
            0 -> c_2.a(b as c_2, it)
            1 -> e_2.a(b as e_2, it)
            2 -> {
                val clearAction = b as ClearTextAction
                // If editText is null, nothing is cleared and refresh is skipped.
                clearAction.editText?.let {
                    it.text?.clear()
                    clearAction.refresh()
                }
            }
            3 -> {
                val activity = b as ViewFileActivityYakinIOn
                activity.overlayView.visibility = View.GONE
                // Bookmarks are looked up by the id of the static currentItem, and the query runs
                // directly on the click's thread.
                val list = activity.database.bookmarkDao().getBookmarks(ViewFileActivityYakinIOn.currentItem.id)
                val dialog = ActionSheetDialog(activity, list, WaveformProgressCallback(activity), ShowBookmarkDialogAction(activity, list), ShowViewAction(activity))
                dialog.show()
                // The dismiss listener is attached after show, and it runs ShowViewOnDismiss when
                // the sheet closes.
                dialog.setOnDismissListener(ShowViewOnDismiss(activity))
            }
            4 -> {
                val listRecordActivity = b as ListRecordActivity
                listRecordActivity.finish()
            }
            5 -> {
                val ps = b as PermissionBottomSheet
                ps.frAds.visibility = View.INVISIBLE
                // Handler() with no looper binds to the current thread's looper. The callback
                // (code 12) runs 200 ms after the frame is hidden.
                Handler().postDelayed(ConsentCallback(ps, 12), 200L)
            }
            else -> {
                val newFolderDialog = b as NewFolderDialog
                val folderName = newFolderDialog.binding.folderNameInput.text.toString().trim()

                // The name is trimmed first, so input made only of spaces counts as empty and
                // shows the prompt toast.
                if (folderName == "") {
                    Toast.makeText(
                        newFolderDialog.context,
                        R.string.txt_please_enter_a_folder_name,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    var isExist = false

                    for (item in newFolderDialog.categories) {
                        // Names must match exactly, case included. A trimmed "Work" matches an
                        // existing "Work" but not "work". The loop stops at the first match.
                        if (item.nameCategory == folderName) {
                            isExist = true
                            break
                        }
                    }

                    if (isExist) {
                        Toast.makeText(
                            newFolderDialog.context,
                            R.string.txt_folder_already_exists,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // The trimmed name is handed to the callback before the dialog closes.
                        newFolderDialog.onFolderCreated.invoke(folderName)
                        newFolderDialog.dismiss()
                    }
                }

            }
        }

    }

}
