package listeners

import android.content.Context
import android.content.Intent
import com.raldanix.recorder.voicerecorder.ui.activities.MainActivity
import com.raldanix.recorder.voicerecorder.ui.activities.PermissionActivity
import com.raldanix.recorder.voicerecorder.ui.activities.settings.SettingsActivity
import ui.permission.ConfirmDialog2

/**
 * Single discriminator replacing a run of one-off internal click listeners.
 * [kind]: 0 → PermissionActivity marks the first click and opens MainActivity in a new task,
 * 1 → SettingsActivity.finish(), 2 → ConfirmDialog2 onConfirm.invoke() + dismiss(),
 * else → forwards the click to the ad SDK handler.
 */
class ActionClickListener(val target: Any, val kind: Int) : android.view.View.OnClickListener {
    /**
     * kind must match the target's type, or the cast throws ClassCastException.
     */
    override fun onClick(v: android.view.View) {
        when (kind) {
            0 -> {
                val activity = target as PermissionActivity
                // Disabled first so a second tap before finish() cannot launch MainActivity twice.
                activity.goTextView.isEnabled = false
                val editor = activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE).edit()
                editor.putBoolean("KEY_OPEN_FIRST_CLICK3", true)
                // apply() writes asynchronously, but the flag is visible to later reads of the
                // same preferences at once.
                editor.apply()
                val intent = Intent(activity, MainActivity::class.java)
                // CLEAR_TASK only takes effect together with NEW_TASK, so both flags are needed.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
                activity.finish()
            }
            1 -> (target as SettingsActivity).finish()
            2 -> (target as ConfirmDialog2).let { it.onConfirm.invoke(); it.dismiss() }
            else -> com.vungle.ads.f0_2.d(target as com.vungle.ads.f0_2, v)
        }
    }
}
