/*
 * Closes the app's screens by launching an activity whose only job is to end itself. The companion
 * starts it in a new task, clearing that task and keeping it out of recents, and onCreate finishes
 * it at once.
 */
package listeners

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

class FinishOnCreateActivity : androidx.appcompat.app.AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 26 and up the task is removed together with the activity; below that only the
        // activity finishes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            finishAndRemoveTask()
        } else {
            finish()
        }
    }

    companion object {
        /** Starts this activity in a fresh task hidden from recents, which then ends itself. */
        @JvmStatic
        fun exitApplicationAndRemoveFromRecentYakin(context: Context) {
            context.startActivity(Intent(context, FinishOnCreateActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or
                        Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }
}
