/*
 * Confirmation dialog sized to 90% of screen width; Allow runs onAllow and then dismisses, while
 * Cancel only dismisses.
 */
package com.raldanix.recorder.voicerecorder.ui.dialog

import android.app.Activity
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.tap
import app.databinding.DialogPermissionBinding
import com.raldanix.recorder.voicerecorder.ui.base.BaseDialog
import app.support.LocaleHelper
import app.util.ScreenUtils

class DialogPermissionRingtones(
    var activity: Activity,
    canAble: Boolean,
    var onAllow: ()-> Unit) :
    BaseDialog<DialogPermissionBinding>(activity,canAble) {
    override fun getContentView(): Int {
       return R.layout.dialog_permission_ringtones
    }

    override fun setLanguage() {
        LocaleHelper.applyLanguage(activity)
    }

    override fun initView() {
        window?.attributes?.width = (ScreenUtils.getScreenWidth(activity) * 0.9).toInt()
    }

    override fun bindView() {
        dataBinding.cancelView.tap {
            dismiss()
        }
        dataBinding.allowView.tap {
            // onAllow runs before dismiss, so the callback executes while the dialog is still
            // showing.
            onAllow()
            dismiss()
        }
    }


}
