/*
 * Inflates dialog_permission_ringtones through data binding with no parent and makes its root the
 * content. Cancel only dismisses. Allow first calls the handler, which starts the settings screen,
 * then dismisses.
 */
package permission

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.DialogPermissionBinding
import com.raldanix.recorder.voicerecorder.R
import handlers.PermissionHandler

/** Asks for the change-system-settings permission that setting a ringtone needs. */
class PermissionDialog(activity: Activity, handler: PermissionHandler) : Dialog(activity) {
    init {
        val binding = DataBindingUtil.inflate<DialogPermissionBinding>(LayoutInflater.from(activity), R.layout.dialog_permission_ringtones, null, false)
        setContentView(binding.root)
        binding.cancelView.setOnClickListener { dismiss() }
        binding.allowView.setOnClickListener { handler.onAllow(); dismiss() }
    }
}
