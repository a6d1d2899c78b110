/*
 * Inflates dialog_set_ringtones through data binding; three radios map to alarm, notification or
 * ringtone, the subtitle view's click applies the choice with RingtoneSetter and closes, and the
 * title view's click only closes.
 */
package ui.permission

import android.app.Dialog
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.RingtoneDialogBinding
import app.support.AudioStreamType
import app.util.RingtoneSetter
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn

/** Sets the player's recording as the default ringtone, alarm or notification sound. */
class WriteSettingsDialog(activity: ViewFileActivityYakinIOn, val listener: WriteSettingsListener) : Dialog(activity) {
    init {
        val binding = DataBindingUtil.inflate<RingtoneDialogBinding>(LayoutInflater.from(activity), R.layout.dialog_set_ringtones, null, false)
        setContentView(binding.root)
        // The third radio falls to the else branch below, so confirming without a change sets the
        // ringtone.
        binding.thirdRadio.isChecked = true
        binding.titleView.setOnClickListener { dismiss() }
        binding.subtitleView.setOnClickListener {
            val type = when {
                binding.firstRadio.isChecked -> AudioStreamType.ALARM
                binding.secondRadio.isChecked -> AudioStreamType.NOTIFICATION
                else -> AudioStreamType.RINGTONE
            }
            // The file comes from the activity class's static currentItem, not from the
            // constructor; a null filePath throws through !! before anything is set.
            RingtoneSetter.setAsDefaultRingtone(activity, ViewFileActivityYakinIOn.currentItem.filePath!!, type)
            dismiss()
        }
    }
}
