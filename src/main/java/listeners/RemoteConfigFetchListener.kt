/*
 * Copies fetched Remote Config values into local preferences once the fetch task completes.
 * Seventeen keys are written, each under the same name as its remote key, and each through its own
 * editor and apply call.
 */
package listeners

import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.raldanix.recorder.voicerecorder.ui.activities.SplashActivityYakin
import remoteconfig.RemoteConfigManager

/**
 * On a successful fetch, persists the Remote Config values into the local "DATA_REMOTE_CONFIG" preferences.
 */
class RemoteConfigFetchListener(val activity: SplashActivityYakin) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        // A failed fetch writes nothing, so values stored by an earlier run stay as they were.
        if (!task.isSuccessful) return

        val rc: RemoteConfigManager = RemoteConfigManager.getInstance()

        fun save(key: String, value: Any) {
            val editor = activity.getSharedPreferences("DATA_REMOTE_CONFIG", Context.MODE_PRIVATE).edit()
            // Only Boolean and Int are stored; a value of any other type reaches apply with no
            // change.
            when (value) {
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
            }
            editor.apply()
        }

        save("force_update", rc.getBoolean("force_update"))
        save("is_load_native_language", rc.getBoolean("is_load_native_language"))
        save("is_load_native_language_setting", rc.getBoolean("is_load_native_language_setting"))
        save("is_load_native_intro1", rc.getBoolean("is_load_native_intro1"))
        save("is_load_native_intro2", rc.getBoolean("is_load_native_intro2"))
        save("is_load_native_intro3", rc.getBoolean("is_load_native_intro3"))
        save("is_load_native_popup_permission", rc.getBoolean("is_load_native_popup_permission"))
        save("is_load_native_effect", rc.getBoolean("is_load_native_effect"))
        save("is_load_native_home", rc.getBoolean("is_load_native_home"))
        save("is_load_native_preview", rc.getBoolean("is_load_native_preview"))
        save("is_load_native_record", rc.getBoolean("is_load_native_record"))
        save("is_load_native_trim", rc.getBoolean("is_load_native_trim"))
        save("is_load_native_success", rc.getBoolean("is_load_native_success"))
        save("is_load_inter_file", rc.getBoolean("is_load_inter_file"))
        save("is_load_inter_stop_record", rc.getBoolean("is_load_inter_stop_record"))
        save("is_load_banner_collapse", rc.getBoolean("is_load_banner_collapse"))
        // The Long is narrowed with toInt so the Int branch stores it; values above Int.MAX_VALUE
        // wrap, e.g. 2147483648 becomes -2147483648.
        save("cb_fetch_interval", rc.getLong("cb_fetch_interval").toInt())
    }
}
