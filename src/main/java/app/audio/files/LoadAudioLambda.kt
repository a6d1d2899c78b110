/*
 * Builds a suspend lambda that appends scan results to viewModel.audioFiles, using findAllAudio
 * from API 29 and findFolderAudio below it; exceptions are printed and swallowed.
 */
package app.audio.files

import android.content.Context
import android.os.Build

fun createLoadAudioLambda(viewModel: AudioViewModel, context: Context): suspend () -> Any {
    return {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                viewModel.audioFiles.addAll(viewModel.findAllAudio(context))
            } else {
                viewModel.audioFiles.addAll(viewModel.findFolderAudio(context))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
