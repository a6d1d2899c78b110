/*
 * render reads the whole channel into memory, frees the stream, then writes a WAV header and
 * copies one input frame per output frame, stepping through the input by rate.
 */
package conversion

import audioinfo.EffectInfo
import com.un4seen.bass.BASS
import org.json.JSONObject
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Renders [info]'s audio through [effect] into the WAV [file]; the effect's "rate" resamples it (pitch and speed). */
class ConversionTask(val info: EffectInfo, val effect: JSONObject, val file: File, val listener: ConversionListener) {
    fun render(): Boolean {
        val channel = info.channel
        val ci = BASS.BASS_CHANNELINFO()
        // On a failed info call nothing is read or written.
        if (!BASS.BASS_ChannelGetInfo(channel, ci)) return false
        val pcm = ByteBuffer.allocate(BASS.BASS_ChannelGetLength(channel, BASS.BASS_POS_BYTE).toInt())
        BASS.BASS_ChannelGetData(channel, pcm, pcm.capacity())
        BASS.BASS_StreamFree(channel)
        // Float samples are 32 bits and 8-bit samples 8, else 16; with 2 channels at 16 bits a
        // frame is 4 bytes.
        val bits = if ((ci.flags and BASS.BASS_SAMPLE_FLOAT) != 0) 32 else if ((ci.flags and BASS.BASS_SAMPLE_8BITS) != 0) 8 else 16
        val frame = ci.chans * bits / 8
        val rate = effect.optDouble("rate", 1.0)
        // Rate 2.0 on 400000 bytes of 4-byte frames gives 50000 frames, taking every second one;
        // rate 0.5 gives 200000, each frame twice.
        val frames = (pcm.capacity() / frame / rate).toInt()
        val out = ByteBuffer.allocate(44 + frames * frame).order(ByteOrder.LITTLE_ENDIAN)
        out.putInt(0x46464952).putInt(36 + frames * frame).putInt(0x45564157).putInt(0x20746d66).putInt(16)
            .putShort((if (bits == 32) 3 else 1).toShort()).putShort(ci.chans.toShort()).putInt(ci.freq).putInt(ci.freq * frame)
            .putShort(frame.toShort()).putShort(bits.toShort()).putInt(0x61746164).putInt(frames * frame)
        for (i in 0 until frames) out.put(pcm.array(), (i * rate).toInt() * frame, frame)
        file.parentFile?.mkdirs()
        file.writeBytes(out.array())
        return true
    }
}
