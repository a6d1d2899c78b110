package com.raldanix.recorder.voicerecorder.ui.dialog

import android.app.Activity
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.tap
import com.raldanix.recorder.voicerecorder.ui.base.BaseDialog
import com.raldanix.recorder.voicerecorder.utils.PhoneState
import com.raldanix.recorder.voicerecorder.utils.SystemUtilYakin
import com.raldanix.recorder.voicerecorder.utils.widget.getWithMetrics
import com.raldanix.recorder.voicerecorder.databinding.DialogSetRingtonesBinding

class DialogSetRingtones(
    var activity: Activity,
    canAble: Boolean,
    var onSet: (PhoneState) -> Unit,
    var onCancel: () -> Unit,
) : BaseDialog<DialogSetRingtonesBinding>(activity, canAble) {

    /**
     * Starts at ringtone so confirming without touching an option still passes a valid choice.
     */
    var state = PhoneState.STATE_RINGTONE

    override fun setLanguage() {
        SystemUtilYakin.setLocale(activity)
    }

    override fun getContentView(): Int {
        return R.layout.dialog_set_ringtones
    }


    override fun initView() {
        // This runs regardless of canAble, so the dialog closes only through tvSet or tvCancel.
        setCancelable(false)
        window?.attributes?.apply {
            // Width is 90% of the value from getWithMetrics, truncated to an Int, so 1080 gives
            // 972.
            width = (activity.getWithMetrics() * 0.9).toInt()
        }
    }

    override fun bindView() {
        dataBinding.tvCancel.tap {
            dismiss()
        }
        dataBinding.rbRingtones.tap {
            state = PhoneState.STATE_RINGTONE
            // Exactly one option stays checked, and the visible selection always matches state;
            // each handler sets all three buttons so the other two are cleared.
            dataBinding.rbRingtones.isChecked = true
            dataBinding.rbAlarm.isChecked = false
            dataBinding.rbNotification.isChecked = false
        }
        dataBinding.rbAlarm.tap {
            state = PhoneState.STATE_ALARM
            dataBinding.rbRingtones.isChecked = false
            dataBinding.rbAlarm.isChecked = true
            dataBinding.rbNotification.isChecked = false
        }
        dataBinding.rbNotification.tap {
            state = PhoneState.STATE_NOTIFICATION
            dataBinding.rbRingtones.isChecked = false
            dataBinding.rbAlarm.isChecked = false
            dataBinding.rbNotification.isChecked = true
        }
        dataBinding.tvSet.tap {
            // The callback receives state before the dialog closes; with no option tapped this is
            // STATE_RINGTONE.
            onSet.invoke(state)
            dismiss()
        }
        dataBinding.tvCancel.tap {
            onCancel.invoke()
            dismiss()
        }
    }
}
