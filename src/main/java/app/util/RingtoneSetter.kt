/*
 * Sets the audio file at path as the device's default notification sound, alarm or ringtone,
 * chosen by the stream type, and confirms with a long success toast. Any throwable along the way
 * is logged instead of propagated, so the caller never sees a failure.
 */
package app.util

import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.Toast
import app.support.AudioStreamType
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn
import java.io.File

object RingtoneSetter {
    @JvmStatic
    fun setAsDefaultRingtone(context: ViewFileActivityYakinIOn, path: String, state: AudioStreamType) {
        try {
            // On every API level the URI is a file URI built directly from path.
            val uri = Uri.fromFile(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                    File(path)
                else
                    File(path)
            )
            when (state) {
                AudioStreamType.NOTIFICATION -> {
                    // Setting a default sound writes system settings, so without permission to
                    // modify them this throws and control jumps to the catch below, skipping the
                    // toast.
                    RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION, uri)

                    Toast.makeText(
                        context, context.getString(R.string.title_dialog_success_record),
                        Toast.LENGTH_LONG
                    ).show()
                }
                AudioStreamType.ALARM -> {
                    RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM, uri)

                    Toast.makeText(
                        context, context.getString(R.string.title_dialog_success_record),
                        Toast.LENGTH_LONG
                    ).show()
                }
                AudioStreamType.RINGTONE -> {
                    RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, uri)

                    Toast.makeText(
                        context, context.getString(R.string.title_dialog_success_record),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        } catch (t: Throwable) {
            // Failures are only logged under this tag; the user sees no message about them.
            Log.e("setAsDefaultRingtone err", t.toString())
        }
    }
}
