/*
 * When a is 2, opens a full-width rename dialog prefilled with the source name plus _cut. It
 * checks the trimmed name, then converts the start and end marker positions into frame indexes for
 * SaveCutThread. Playback stops and back navigation is disabled before the save thread starts.
 */
package com.applovin.impl.mediation.debugger.ui.testmode

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.ui.activities.CutAudioYakin
import listeners.SaveCutThread

// App click lambdas that the shrinker placed in this package; `a` picks the action for target `b`.
class f_2(@JvmField val b: Any, @JvmField val a: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (a) {
            2 -> {
                // Save: asks for the new recording's name, then writes the selected span.
                val activity = b as CutAudioYakin
                val dialog = Dialog(activity)
                dialog.setContentView(R.layout.fragment_dialog_rename_yakin)
                // The transparent window background shows only the layout's own drawing; the
                // window width is set to match the parent after the content view is set.
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val name = dialog.findViewById<EditText>(R.id.edFileName)
                name.setText(activity.audioFile.nameWithoutExtension + "_cut")
                dialog.findViewById<View>(R.id.btnRenameRCancel).setOnClickListener { dialog.dismiss() }
                dialog.findViewById<View>(R.id.btnOK).setOnClickListener {
                    val title = name.text.toString().trim()
                    // The check runs on the trimmed text, so a name made only of spaces is
                    // rejected and the dialog stays open.
                    if (title.isEmpty()) {
                        Toast.makeText(activity, R.string.msg_dialog_rename, Toast.LENGTH_SHORT).show()
                    } else {
                        dialog.dismiss()
                        activity.stopPlayback()
                        // Marker pixels -> seconds -> frames of the sound file.
                        val waveform = CutAudioYakin.waveformView
                        // Frames per second of the waveform, e.g. 44100 Hz with 1024 samples per
                        // frame gives about 43.07.
                        val framesPerSecond = waveform.sampleRate.toDouble() / waveform.samplesPerFrame
                        // Adding 0.5 before toInt rounds to the nearest frame, e.g. 2.0 s * 43.07
                        // = 86.13, plus 0.5, gives frame 86.
                        val startFrame = (waveform.pixelsToSeconds(activity.startPos) * framesPerSecond + 0.5).toInt()
                        val endFrame = (waveform.pixelsToSeconds(activity.endPos) * framesPerSecond + 0.5).toInt()
                        // Set before the thread starts, so back stays blocked for the whole save.
                        activity.isBackDisabled = true
                        activity.saveThread = SaveCutThread(activity, startFrame, endFrame, intArrayOf(0), title)
                        activity.saveThread.start()
                    }
                }
                dialog.show()
            }
        }
    }
}
