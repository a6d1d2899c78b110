/*
 * Sets an audio file as the device's alarm, notification or ringtone sound, chosen by the given
 * PhoneState, and can confirm with a toast. Any error, such as a SecurityException when
 * write-settings permission is missing, is caught and logged instead of thrown.
 */
package com.raldanix.recorder.voicerecorder.utils.widget

import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.Toast
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.utils.PhoneState
import java.io.File

fun settingsPhone(context: Context, path: String, state: PhoneState, isToast: Boolean) {
    try {
        val k = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            Uri.fromFile(File(path))
        else
            Uri.fromFile(File(path))

        // States other than these three sound types change nothing and show no toast.
        when (state) {
            PhoneState.STATE_ALARM -> {
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM, k)
                if (isToast) Toast.makeText(context, context.getString(R.string.title_dialog_success_record), Toast.LENGTH_LONG).show()
            }
            PhoneState.STATE_NOTIFICATION -> {
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION, k)
                if (isToast) Toast.makeText(context, context.getString(R.string.title_dialog_success_record), Toast.LENGTH_LONG).show()
            }
            PhoneState.STATE_RINGTONE -> {
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, k)
                if (isToast) Toast.makeText(context, context.getString(R.string.title_dialog_success_record), Toast.LENGTH_LONG).show()
            }
            else -> {
            }
        }
    } catch (t: Throwable) {
        // Catching Throwable also covers failures from getString or Toast after the sound has
        // already been set.
        Log.e("setAsDefaultRingtone err", t.toString())
    }
}
