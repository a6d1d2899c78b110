/*
 * A click listener that branches on `a`. Tag 0 delegates to `a_2.f`, tag 1 handles the
 * notification-permission button, and any other tag runs a dialog's confirm callback and then
 * closes the dialog.
 */
package ui.permission

import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.ui.activities.PermissionActivity
import androidx.core.content.ContextCompat
import ui.permission.BookmarkPromptDialog

// `a` selects which action runs for the wrapped target `b`.
class h_2(@JvmField val b: Any, @JvmField val a: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (a) {
            0 -> a_2.f(b as a_2, view)
            1 -> {
                val activity = b as PermissionActivity
                // POST_NOTIFICATIONS is only a runtime permission from API 33 on. On older
                // versions there is nothing to request, so the code reports it as granted.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(activity, activity.getString(R.string.Permission_granted), Toast.LENGTH_SHORT).show()
                    } else {
                        // Request code 1111 is what PermissionActivity receives in its
                        // permission-result callback.
                        ActivityCompat.requestPermissions(activity, arrayOf("android.permission.POST_NOTIFICATIONS"), 1111)
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.Permission_granted), Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                val dialog = b as BookmarkPromptDialog
                // The confirm callback runs before dismiss, so it still sees the dialog while it
                // is showing.
                dialog.onConfirm.invoke()
                dialog.dismiss()
            }
        }
    }
}
