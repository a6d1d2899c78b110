/*
 * Shows a dialog where the user picks one of three phone sound targets and then confirms or
 * cancels. Each radio tap writes state and sets all three checked flags by hand, so exactly one
 * stays checked. Tapping subtitleView passes the current state to onSet, and tapping titleView
 * calls onCancel; each then dismisses the dialog.
 */
package com.raldanix.recorder.voicerecorder.ui.dialog

import android.app.Activity
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.tap
import com.raldanix.recorder.voicerecorder.ui.base.BaseDialog
import com.raldanix.recorder.voicerecorder.utils.PhoneState
import app.support.LocaleHelper
import app.util.ScreenUtils
import app.databinding.RingtoneDialogBinding

class DialogSetRingtones(
    var activity: Activity,
    canAble: Boolean,
    var onSet: (PhoneState) -> Unit,
    var onCancel: () -> Unit,
) : BaseDialog<RingtoneDialogBinding>(activity, canAble) {

    /**
     * Starts as ringtone, matching thirdRadio, so confirming without any radio tap reports
     * STATE_RINGTONE.
     */
    var state = PhoneState.STATE_RINGTONE

    override fun setLanguage() {
        LocaleHelper.applyLanguage(activity)
    }

    override fun getContentView(): Int {
        return R.layout.dialog_set_ringtones
    }


    override fun initView() {
        // Set to false whatever canAble was, so the back key does not close the dialog.
        setCancelable(false)
        window?.attributes?.apply {
            // A 1080-pixel-wide screen gives a dialog width of 972 pixels.
            width = (ScreenUtils.getScreenWidth(activity) * 0.9).toInt()
        }
    }

    override fun bindView() {
        dataBinding.titleView.tap {
            dismiss()
        }
        dataBinding.thirdRadio.tap {
            state = PhoneState.STATE_RINGTONE
            dataBinding.thirdRadio.isChecked = true
            dataBinding.firstRadio.isChecked = false
            dataBinding.secondRadio.isChecked = false
        }
        dataBinding.firstRadio.tap {
            state = PhoneState.STATE_ALARM
            dataBinding.thirdRadio.isChecked = false
            dataBinding.firstRadio.isChecked = true
            dataBinding.secondRadio.isChecked = false
        }
        dataBinding.secondRadio.tap {
            state = PhoneState.STATE_NOTIFICATION
            dataBinding.thirdRadio.isChecked = false
            dataBinding.firstRadio.isChecked = false
            dataBinding.secondRadio.isChecked = true
        }
        dataBinding.subtitleView.tap {
            onSet.invoke(state)
            dismiss()
        }
        dataBinding.titleView.tap {
            onCancel.invoke()
            dismiss()
        }
    }
}
