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
        effectList.add(JSONObject(json))
    }

    fun prepare() {
        info = EffectInfo(voicePath)
    }

    /** Plays the voice from the start with effect [index]. */
    fun play(index: Int) {
        selectedIndex = index
        val channel = info?.channel ?: return
        info?.isPlaying = BASS.BASS_ChannelPlay(channel, true)
    }

    fun release() {
        info?.stop()
        info?.let { BASS.BASS_StreamFree(it.channel) }
        info = null
    }
}
