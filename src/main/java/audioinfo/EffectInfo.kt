/*
 * Opens the file as a BASS stream when constructed, and reads or sets its position and length by
 * converting between byte offsets and seconds. A channel of 0 marks a stream that failed to open.
 * The caller must free the stream when done, as AudioUtils does.
 */
package audioinfo

import android.os.Handler
import android.os.Looper
import com.un4seen.bass.BASS

/** One audio file opened as a BASS channel (0 when it can't be read); times are whole seconds. */
class EffectInfo(val path: String) {
    var channel = BASS.BASS_StreamCreateFile(path, 0, 0, 0)
    var isPlaying = false
    val handler = Handler(Looper.getMainLooper())

    /** The playing position, -1 without a channel. */
    var position: Int
        get() = if (channel == 0) -1 else BASS.BASS_ChannelBytes2Seconds(channel, BASS.BASS_ChannelGetPosition(channel, BASS.BASS_POS_BYTE)).toInt()
        set(value) {
            BASS.BASS_ChannelSetPosition(channel, BASS.BASS_ChannelSeconds2Bytes(channel, value.toDouble()), BASS.BASS_POS_BYTE)
        }

    fun duration(): Int =
        if (channel == 0) 0 else BASS.BASS_ChannelBytes2Seconds(channel, BASS.BASS_ChannelGetLength(channel, BASS.BASS_POS_BYTE)).toInt()

    fun durationSeconds() = duration()

    fun stop() {
        isPlaying = false
        // Pausing keeps the stream's position, so playing again resumes from the same point.
        BASS.BASS_ChannelPause(channel)
    }
}
