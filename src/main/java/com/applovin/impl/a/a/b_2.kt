/*
 * Handles clicks for several screens, using one listener class whose integer code chooses the
 * action for its target object. The branches toggle password masking on a text field while keeping
 * the cursor, open voice effects only when both permissions are granted, save a chosen sample
 * rate, go back from recording, and confirm a dialog. The default branch validates a new folder
 * name. The target is cast according to the code, so a code paired with the wrong type throws a
 * ClassCastException.
 */
package com.applovin.impl.a.a

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.ui.activities.MainActivity
import com.raldanix.recorder.voicerecorder.ui.activities.record.RecordActivity
import com.raldanix.recorder.voicerecorder.ui.fragments.voice_effect.SolviRioActivity
import ui.permission.ConfirmDialog
import dialogs.NewFolderDialog
import inputfield.VoiceEffectViewModel
import app.support.NetworkChecker
import app.samplerate.SampleRateDialog

class b_2(@JvmField val b: Any, @JvmField val a: Int) : View.OnClickListener {

    override fun onClick(it: View) {
        when (a) {
            0 -> a_2.e(b as a_2, it)
            1 -> {
                val vm = b as VoiceEffectViewModel
                vm.textField?.let { editText ->
                    val endPos = editText.selectionEnd
                    // If the field is masked, masking is removed, and otherwise it is applied, so
                    // each click flips the state.
                    if (vm.textField?.transformationMethod is PasswordTransformationMethod) {
                        vm.textField?.transformationMethod = null
                    } else {
                        vm.textField?.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (endPos >= 0) {
                        vm.textField?.setSelection(endPos)
                    }
                    vm.refresh()
                }
            }
            2 -> {
                val mainActivity = b as MainActivity
                // The activity opens only when both system-settings write access and storage
                // permission are granted. If either one is missing, the bottom sheet is shown with
                // both permission flags set.
                if (Settings.System.canWrite(mainActivity) && NetworkChecker.hasStoragePermission(mainActivity)) {
                    val intent = Intent(mainActivity, SolviRioActivity::class.java)
                    mainActivity.settingsLauncher.launch(intent)
                } else {
                    val bundle = Bundle()
                    bundle.putBoolean("IS_SHOW_SYSTEM_SETTING_PER", true)
                    bundle.putBoolean("IS_SHOW_STORAGE_PER", true)
                    mainActivity.showBottomSheet(bundle)
                }

            }
            3 -> {
                val sampleRateDialog = b as SampleRateDialog
                // The element at the selected index is converted to an Int. A non-numeric element
                // fails the cast, and an index outside the list throws.
                val selectedRate: Int = (sampleRateDialog.listSpeed[sampleRateDialog.selectedSpeed] as Number).toInt()
                // Mode 0 is private. apply() writes to disk asynchronously, so the value is in
                // memory before the callback runs.
                sampleRateDialog.context.getSharedPreferences("kbps", 0).edit().apply {
                    putInt("count", selectedRate)
                    apply()
                }
                val selectedSpeed = sampleRateDialog.selectedSpeed
                // The callback receives the index, not the stored value. If selectedSpeed is 2,
                // the third entry's value is saved but clickOk gets 2.
                sampleRateDialog.clickOk.invoke(selectedSpeed)
                sampleRateDialog.dismiss()
            }
            4 -> {
                val recordActivity = b as RecordActivity
                recordActivity.onBackPressed()
            }
            5 -> {
                val confirmDialog = b as ConfirmDialog
                // The callback runs while the dialog is still showing, and the dialog is dismissed
                // only after it returns.
                confirmDialog.onConfirm.invoke()
                confirmDialog.dismiss()
            }
            else -> {
                val dismissDialog = b as NewFolderDialog
                val folderName = dismissDialog.binding.folderNameInput.text.toString().trim()

                // The trimmed name is compared with the empty string, so a name made only of
                // spaces shows the prompt toast.
                if (folderName == "") {
                    Toast.makeText(
                        dismissDialog.context,
                        R.string.txt_please_enter_a_folder_name,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    var isExist = false

                    // The loop does not stop at a match and always checks every category. Matching
                    // is exact and case-sensitive, so "Work" and "work" are treated as different
                    // names.
                    for (item in dismissDialog.categories) {
                        if (item.nameCategory == folderName) {
                            isExist = true
                        }
                    }

                    if (isExist) {
                        Toast.makeText(
                            dismissDialog.context,
                            R.string.txt_folder_already_exists,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // The folder is created only after both checks pass, and the dialog closes
                        // right after the callback.
                        dismissDialog.onFolderCreated.invoke(folderName)
                        dismissDialog.dismiss()
                    }
                }
            }
        }
    }

}
