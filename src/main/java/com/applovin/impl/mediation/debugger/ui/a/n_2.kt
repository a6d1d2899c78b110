/*
 * A click listener that looks at the integer `a` and runs one of six actions on the wrapped object
 * `b`. Tag 0 hands off to `e_2.b`, 1 goes back, 2 shows a toast, 3 hides `frAds` and queues a
 * delayed task, and 4 dismisses a dialog. Any other tag starts the
 * storage-permission-or-AudioActivity flow.
 */
package com.applovin.impl.mediation.debugger.ui.a

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn
import com.raldanix.recorder.voicerecorder.ui.activities.audio.AudioActivity
import com.raldanix.recorder.voicerecorder.ui.activities.list_record.ListRecordActivity
import com.raldanix.recorder.voicerecorder.ui.fragments.voice_effect.SolviRioActivity
import dialogs.CloseableDialog
import ui.permission.PermissionBottomSheet
import app.support.NetworkChecker

// `a` selects which action runs for the wrapped listener `b`.
class n_2(@JvmField val b: View.OnCreateContextMenuListener, @JvmField val a: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any `a` above 4 takes the SolviRioActivity branch. `b` must match each branch's type,
        // or the cast throws ClassCastException.
        when (a) {
            0 -> e_2.b(b as e_2, view)
            1 -> {
                val activity = b as ViewFileActivityYakinIOn
                activity.onBackPressed()
            }
            2 -> {
                val activity = b as ListRecordActivity
                // The toast uses the activity as its context and shows the `txt_smaple` string
                // resource.
                Toast.makeText(activity, activity.getString(R.string.txt_smaple), Toast.LENGTH_SHORT).show()
            }
            3 -> {
                val sheet = b as PermissionBottomSheet
                sheet.frAds.visibility = View.INVISIBLE
                // The no-argument Handler binds to the calling thread's Looper, which is the UI
                // thread inside onClick. The `d_2` runnable built with tag 13 therefore runs on
                // the UI thread about 200 ms after `frAds` is hidden.
                Handler().postDelayed(androidx.activity.d_2(sheet, 13), 200)
            }
            4 -> {
                val dialog = b as CloseableDialog
                dialog.dismiss()
            }
            else -> {
                val activity = b as SolviRioActivity
                // Without storage permission, the bottom sheet opens with IS_SHOW_STORAGE_PER set
                // to true, and AudioActivity is not started. With permission, the activity's
                // resultLauncher starts AudioActivity, so the result comes back to that launcher's
                // callback.
                if (!NetworkChecker.hasStoragePermission(activity)) {
                    val bundle = Bundle()
                    bundle.putBoolean("IS_SHOW_STORAGE_PER", true)
                    activity.showBottomSheet(bundle)
                } else {
                    val intent = Intent(activity, AudioActivity::class.java)
                    activity.resultLauncher.launch(intent)
                }
            }
        }
    }
}
