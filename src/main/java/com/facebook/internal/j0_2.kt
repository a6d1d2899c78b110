/*
 * Handles two clicks by kind: kind 3 checks or asks for audio file access on the permission
 * screen, and kind 4 opens the playback speed picker on the file viewer. The target b is cast per
 * kind, so kind and target must match. When access is already there, only a toast is shown;
 * otherwise the system dialog is shown and its answer goes back to the activity.
 */
package com.facebook.internal

import android.Manifest
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import app.support.NetworkChecker
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.ui.activities.PermissionActivity

// App click lambdas that the shrinker placed in this package; `a` picks the action for target `b`.
class j0_2(@JvmField val b: Any, @JvmField val a: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (a) {
            3 -> {
                val activity = b as PermissionActivity
                // Audio files are READ_MEDIA_AUDIO from API 33, external storage before; the
                // answer comes back under request code 1112.
                if (NetworkChecker.hasStoragePermission(activity)) {
                    // Nothing is requested when access is already there, so the activity's
                    // permission result handler is not reached on this path.
                    Toast.makeText(activity, activity.getString(R.string.Permission_granted), Toast.LENGTH_SHORT).show()
                } else if (Build.VERSION.SDK_INT >= 33) {
                    ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_MEDIA_AUDIO), 1112)
                } else {
                    ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), 1112)
                }
            }
            4 -> {
                val activity = b as com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn
                // The speed picker: a pick is kept under "count" (the adapter marks it) and applied to the player.
                val dialog = android.app.Dialog(activity)
                dialog.setContentView(R.layout.dialog_choose_speed)
                val list = dialog.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_speed)
                list.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity)
                list.adapter = app.ui.picker.SpeedAdapter(activity, activity.playbackSpeeds) {
                    // Mode 0 is private; the speed is stored as its toString text, so readers must
                    // parse it back, and apply writes it without blocking the tap.
                    activity.getSharedPreferences("speed", 0).edit().putString("count", activity.playbackSpeeds[it].toString()).apply()
                    listeners.PlaybackSpeedCallback(activity).invoke(it)
                    // The dialog closes only after the pick has been saved and passed to the
                    // player.
                    dialog.dismiss()
                }
                dialog.show()
            }
        }
    }
}
