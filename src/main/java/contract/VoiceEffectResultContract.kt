/*
 * The input intent is launched exactly as the caller built it.
 */
package contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

/** Starts the given intent for a result and hands back its ActivityResult. */
class VoiceEffectResultContract : ActivityResultContract<Intent, Any?>() {
    override fun createIntent(context: Context, input: Intent) = input

    /**
     * The result is typed Any?, so callers must cast it back to ActivityResult to read the code
     * and data.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Any? = ActivityResult(resultCode, intent)
}
