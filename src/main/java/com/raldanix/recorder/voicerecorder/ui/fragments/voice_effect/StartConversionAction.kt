/*
 * Switches the screen to its loading layout. If a player with loaded audio info exists, it renders
 * the selected effect from the source path into a WAV file in the player's output directory. The
 * conversion runs as an async task, and its listener reports back to a FileReadyCallback built
 * with the same name and bundle.
 */
package com.raldanix.recorder.voicerecorder.ui.fragments.voice_effect

import android.os.Bundle
import android.view.View
import audioinfo.EffectInfo
import conversion.ConversionListener
import conversion.ConversionTask
import tasks.ConvertAsyncTask
import java.io.File

class StartConversionAction(
    private val activity: SolviRioActivity,
    private val nameParts: String,
    private val bundle: Bundle
) : () -> Unit {
    override fun invoke() {
        activity.mDataBinding.loadingLayout.visibility = View.VISIBLE
        activity.mDataBinding.frameContainer.visibility = View.GONE
        val player = activity.player
        if (player != null) {
            // The !! throws if the player has no selected index.
            val index = player.selectedIndex!!
            val callback = FileReadyCallback(activity, nameParts, bundle)
            val effect = player.effectList[index]
            if (player.info != null) {
                // A name of "song_RobotVoice" becomes the output file "song_RobotVoice.wav".
                player.outputName = nameParts + ".wav"
                val listener = ConversionListener(player, callback)
                val file = File(player.outputDir, player.outputName)
                val sourcePath = player.sourcePath
                val info = EffectInfo(sourcePath)
                val task = ConversionTask(info, effect, file, listener)
                ConvertAsyncTask(task).execute()
            }
        }
    }
}
