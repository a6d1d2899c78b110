/*
 * Reads a file's length in whole seconds through a temporary BASS stream, then formats it as text.
 */
package bh

import android.content.Context
import audioinfo.EffectInfo
import com.un4seen.bass.BASS
import util.TimeFormatter

object AudioUtils {
    /** The file's length as mm:ss; "00:00" when it can't be read. */
    fun getDuration(context: Context, path: String): String {
        val info = EffectInfo(path)
        val seconds = info.duration()
        // The stream is freed right after its length is read, so no channel stays open.
        BASS.BASS_StreamFree(info.channel)
        // Converts seconds back to milliseconds, e.g. 125 becomes 125000.
        return TimeFormatter.format(seconds * 1000L)
    }
}
