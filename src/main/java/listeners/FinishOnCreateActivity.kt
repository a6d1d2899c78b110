package listeners

import android.os.Build
import android.os.Bundle

class FinishOnCreateActivity : androidx.appcompat.app.AppCompatActivity() {
    /**
     * Closes immediately on creation; from API 26 the task is also removed from recents.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            finishAndRemoveTask()
        } else {
            finish()
        }
    }
}
