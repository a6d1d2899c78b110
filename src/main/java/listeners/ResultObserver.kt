/*
 * One LiveData observer type serving three activities, chosen by kind. The emitted value means
 * something different per branch: a string resource id, ignored, or an effect list. The host must
 * match the kind, or the cast throws.
 */
package listeners

import androidx.lifecycle.Observer
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn
import com.raldanix.recorder.voicerecorder.ui.activities.scheduled_recording.IScheduledRecordingDetailActivity
import com.raldanix.recorder.voicerecorder.ui.fragments.voice_effect.SolviRioActivity
import app.model.EffectCategory
import androidx.appcompat.app.AppCompatActivity

/**
 * LiveData observer shared by several activities.
 * [kind]: 0 → ViewFileActivityYakinIOn shows the message and finishes after a deletion,
 * 1 → IScheduledRecordingDetailActivity enables saving and refreshes its options menu,
 * else → SolviRioActivity replaces the adapter's effect list.
 */
class ResultObserver(
    val host: AppCompatActivity,
    val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val activity = host as ViewFileActivityYakinIOn
                // The value must be a non-null Int string resource id here; null or another type
                // throws on the cast.
                val msgRes = value as Int
                activity.showToast(activity, activity.getString(msgRes))
                // Only the deletion message closes the screen; other messages just show the toast.
                if (msgRes == R.string.toast_recording_deleted) activity.finish()
            }
            1 -> {
                val activity = host as IScheduledRecordingDetailActivity
                activity.saveEnabled = true
                activity.invalidateOptionsMenu()
            }
            else -> {
                val activity = host as SolviRioActivity
                @Suppress("UNCHECKED_CAST")
                val effects = value as List<EffectCategory>?
                if (effects != null) {
                    val adapter = activity.effectAdapter
                    if (adapter != null) {
                        // Clearing before addAll replaces the list rather than appending to it;
                        // notifyDataSetChanged then redraws every row.
                        adapter.items.clear()
                        adapter.items.addAll(effects)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
