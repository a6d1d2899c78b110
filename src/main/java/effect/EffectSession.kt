/*
 * Holds one voice file, effect descriptions parsed from JSON strings, and the EffectInfo that
 * plays the file. The order of calls is: set voicePath, call prepare to open it, add effects, then
 * play by index. release stops the stream, frees it and drops info. After release, play does
 * nothing until prepare runs again. effectInfo and sourcePath are read-only views of info and
 * voicePath.
 */
package effect

import android.content.Context
import android.os.Environment
import audioinfo.EffectInfo
import com.un4seen.bass.BASS
import org.json.JSONObject
import java.io.File

/** The effects screen's player: the effects of assets/effects.json over the chosen voice file. */
class EffectSession(val context: Context) {
    val effectList = ArrayList<JSONObject>()
    var voicePath = ""
    var info: EffectInfo? = null
    val effectInfo get() = info
    var selectedIndex: Int? = null
    var outputName = ""
    val outputDir = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS + "/VoiceEffects")
    val sourcePath get() = voicePath

    fun addEffect(json: String) {
        // A malformed string makes JSONObject throw, and nothing is added.
        effectList.add(JSONObject(json))
    }

    fun prepare() {
        info = EffectInfo(voicePath)
    }

    /** Plays the voice from the start with effect [index]. */
    fun play(index: Int) {
        selectedIndex = index
        val channel = info?.channel ?: return
        // The effect's rate speeds the channel up or slows it down, as ConversionTask renders it
        val ci = BASS.BASS_CHANNELINFO()
        // An index out of range, or an effect without a rate, plays at 1.0. Rate 1.5 on a 44100 Hz
        // stream gives 66150.
        val rate = effectList.getOrNull(index)?.optDouble("rate", 1.0) ?: 1.0
        // When the channel info can't be read, the frequency is left as it was.
        if (BASS.BASS_ChannelGetInfo(channel, ci)) BASS.BASS_ChannelSetAttribute(channel, BASS.BASS_ATTRIB_FREQ, (ci.freq * rate).toFloat())
        info?.isPlaying = BASS.BASS_ChannelPlay(channel, true)
    }

    fun release() {
        info?.stop()
        // info is cleared last, so a second release finds nothing to stop or free.
        info?.let { BASS.BASS_StreamFree(it.channel) }
        info = null
    }
}
