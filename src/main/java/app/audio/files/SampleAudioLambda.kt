package app.audio.files

import android.os.Environment
import android.view.View
import android.widget.LinearLayout

import app.model.AudioFile
import java.io.File

/**
 * Hides the view and publishes audioFiles; an empty result gets one placeholder so the list is
 * never empty.
 */
fun createSampleAudioLambda(view: LinearLayout, viewModel: AudioViewModel): (Any) -> Unit {
    return {
        view.visibility = View.GONE
        val audioList = viewModel.audioFiles
        if (audioList.size == 0) {// Fall back to a placeholder entry when no audio was found
            // Named sampleAudio so the loaders above filter the real file out and it only appears
            // here.
            audioList.add(AudioFile(
                wdate = 100000,
                wpath = (Environment.getExternalStorageDirectory()
                    .toString() + "/" + Environment.DIRECTORY_DOWNLOADS) + "/sampleAudio.wav",
                wtitle = "sampleAudio",
                wduration = "00:29",
                wsize = "100000",
                wextension = "wav"))
            // The sample ships in assets; it is copied out the first time it is offered.
            val sample = File(audioList[0].wpath)
            if (!sample.exists()) sample.apply { parentFile?.mkdirs() }.outputStream().use { view.context.assets.open("sampleAudio.wav").copyTo(it) }
        }
        // Publishes the same list instance that audioFiles holds, not a copy.
        viewModel.audioLiveData.setValue(audioList)
    }
}
