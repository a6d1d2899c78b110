/*
 * A menu dialog with rename, delete and cancel buttons. Each button dismisses the dialog before
 * calling the matching handler method.
 */
package com.raldanix.recorder.voicerecorder

import android.widget.LinearLayout
import android.widget.TextView

class OptionViewFileDialogFragmentYakin(private val handle:IOnHandleOptionViewFileClick): BaseMainDialogFragmentYakin() {
    override fun layoutRes(): Int {
        return R.layout.fragment_dialog_option_view_file_yakin
    }

    override fun initViews() {
        requireView().findViewById<LinearLayout>(R.id.btnRename).click {
            this.dismiss()
            handle.clickRenameYakin()
        }

        requireView().findViewById<LinearLayout>(R.id.btnDelete).click {
            this.dismiss()
            handle.clickDeleteYakin()
        }

        requireView().findViewById<TextView>(R.id.btnOptionCancel).click {
            this.dismiss()
            handle.onClickButtonCancel()
        }
    }

    override fun onStart() {
        super.onStart()
        // Unlike OptionDialogFragmentYakin, this dialog stays cancelable, so a back press can
        // close it by a path that skips the three click handlers set here.
        dialog?.setCancelable(true)
    }
}
