/*
 * An activity result contract that requests several runtime permissions and reports each
 * permission name mapped to whether it was granted. Before launching, getSynchronousResult can
 * answer at once when nothing needs asking. Otherwise createIntent builds the request intent, and
 * parseResult later reads the permission and grant arrays from the intent that comes back.
 */
package app.result

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.Context
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat

class RequestMultiplePermissionsContract : ActivityResultContract<Array<String>, Map<String, @JvmSuppressWildcards Boolean>>() {
    override fun createIntent(context: Context, input: Array<String>): Intent =
        Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)

    override fun getSynchronousResult(
        context: Context,
        input: Array<String>
    ): ActivityResultContract.SynchronousResult<Map<String, Boolean>>? {
        // An empty request needs no dialog and yields an empty map.
        if (input.isEmpty()) {
            return ActivityResultContract.SynchronousResult(emptyMap())
        }
        val allPermissionsGranted = input.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        // Null means at least one permission is missing, so the launcher goes on to send the
        // request intent.
        return if (allPermissionsGranted) {
            ActivityResultContract.SynchronousResult(input.associateWith { true })
        } else {
            null
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        if (resultCode != Activity.RESULT_OK) {
            return emptyMap()
        }

        if (intent == null) {
            return emptyMap()
        }

        val grantResults =
            intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
        val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")

        // A cancelled result, a missing intent or a missing array all give an empty map, not a map
        // of false values.
        return if (grantResults == null || permissions == null) {
            emptyMap()
        } else {
            val grantStates = grantResults.map {
                when (it) {
                    PackageManager.PERMISSION_GRANTED -> true
                    else -> false
                }
            }
            // Pairs names with flags by position, and zip stops at the shorter array. Example:
            // [CAMERA, RECORD_AUDIO] with grant results [0, -1] gives CAMERA=true and
            // RECORD_AUDIO=false.
            permissions.zip(grantStates).toMap()
        }
    }
}
