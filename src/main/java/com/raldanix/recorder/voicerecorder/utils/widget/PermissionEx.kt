/*
 * Checks the runtime permissions for recording and shared storage, as well as the system-settings
 * write permission. When that write permission is missing, it leads the user to the settings
 * screen where it is granted. The check functions only read state. openAndroidPermissionsMenu
 * first shows an explanatory dialog and starts the settings screen from the dialog's callback.
 */
package com.raldanix.recorder.voicerecorder.utils.widget

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import com.raldanix.recorder.voicerecorder.ui.dialog.DialogPermissionRingtones

/**
 * Returns false below Android 6.0, where the write-settings check is never called.
 */
fun checkSystemWritePermission(context: Context?): Boolean {
    var retVal = false
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        retVal = Settings.System.canWrite(context)
    }
    return retVal
}

fun openAndroidPermissionsMenu(activity: Activity) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val dialog = DialogPermissionRingtones(activity, canAble = true) {
            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
            // The package URI targets this app's entry on the write-settings screen.
            intent.data = Uri.parse("package:com.raldanix.recorder.voicerecorder")
            activity.startActivity(intent)
        }
        dialog.show()
    }
}

/**
 * Returns true only when both read and write external storage are granted.
 */
fun checkPermissionReadWriteStorage(context: Context): Boolean {
    if (ActivityCompat.checkSelfPermission(
            context,
            READ_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
            context,
            WRITE_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        return false
    }
    return true
}

fun checkPermissionRecord(context: Context): Boolean {
    if (ActivityCompat.checkSelfPermission(
            context,
            RECORD_AUDIO
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        return false
    }
    return true
}
