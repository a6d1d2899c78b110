package com.raldanix.recorder.voicerecorder.ui.dialog

import android.app.Activity
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.tap
import com.raldanix.recorder.voicerecorder.databinding.DialogPermissionRingtonesBinding
import com.raldanix.recorder.voicerecorder.ui.base.BaseDialog
import com.raldanix.recorder.voicerecorder.utils.SystemUtilYakin
import com.raldanix.recorder.voicerecorder.utils.widget.getWithMetrics

class DialogPermissionRingtones(
    var activity: Activity,
    canAble: Boolean,
    var onAllow: ()-> Unit) :
    BaseDialog<DialogPermissionRingtonesBinding>(activity,canAble) {
    override fun getContentView(): Int {
       return R.layout.dialog_permission_ringtones
    }

    override fun setLanguage() {
        SystemUtilYakin.setLocale(activity)
    }

    override fun initView() {
        // Width is 90% of the getWithMetrics value, matching DialogDownload.
        window?.attributes?.width = (getWithMetrics(activity) * 0.9).toInt()
    }

    override fun bindView() {
        dataBinding.tvCancel.tap {
            dismiss()
        }
        dataBinding.tvAllow.tap {
            // onAllow runs before dismiss, so it still sees the dialog open; cancelling never
            // calls it.
            onAllow()
            dismiss()
        }
    }


}
