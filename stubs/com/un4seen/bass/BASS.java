// Stand-in for the BASS audio engine (vendor library, not served): a stream is a PCM WAV file read from its header;
// a playing channel's position runs with the clock at its frequency attribute, lengths and data come from the file's PCM.
package com.un4seen.bass;

import android.os.SystemClock;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class BASS {
    public static final int BASS_POS_BYTE = 0;
    public static final int BASS_ATTRIB_FREQ = 1;
    public static final int BASS_SAMPLE_8BITS = 1;
    public static final int BASS_SAMPLE_FLOAT = 256;

    public static class BASS_CHANNELINFO {
        public int freq, chans, flags, origres;
    }

    private static final class Stream {
        byte[] data;
        int freq, chans, bits;
        float playFreq;
        long pos, startedAt = -1;

        int bytesPerSec() { return freq * chans * bits / 8; }

        long pos() {
            if (startedAt < 0) return pos;
            return Math.min(data.length, pos + (long) ((SystemClock.uptimeMillis() - startedAt) * playFreq) * chans * bits / 8 / 1000);
        }
    }

    private static final Map<Integer, Stream> streams = new HashMap<>();
    private static int next = 1;

    /** Opens a PCM WAV file; 0 when it is missing or not one. */
    public static synchronized int BASS_StreamCreateFile(String file, long offset, long length, int flags) {
        // BASS itself decodes more than PCM WAV, MP3 and OGG among them, and fails until BASS_Init
        // has run; this reads only PCM WAV, needs no init and ignores offset, length and flags.
        try {
            ByteBuffer b = ByteBuffer.wrap(Files.readAllBytes(new File(file).toPath())).order(ByteOrder.LITTLE_ENDIAN);
            if (b.getInt(0) != 0x46464952 || b.getInt(8) != 0x45564157) return 0;
            Stream s = new Stream();
            for (int p = 12; p + 8 <= b.limit(); ) {
                int id = b.getInt(p), size = b.getInt(p + 4);
                if (id == 0x20746d66) {
                    s.chans = b.getShort(p + 10);
                    s.freq = b.getInt(p + 12);
                    s.bits = b.getShort(p + 22);
                } else if (id == 0x61746164) {
                    s.data = new byte[Math.min(size, b.limit() - p - 8)];
                    b.position(p + 8);
                    b.get(s.data);
                }
                p += 8 + size + (size & 1);
            }
            if (s.data == null || s.bytesPerSec() == 0) return 0;
            s.playFreq = s.freq;
            streams.put(next, s);
            return next++;
        } catch (Exception e) {
            return 0;
        }
    }

    public static synchronized boolean BASS_StreamFree(int handle) {
        return streams.remove(handle) != null;
    }

    public static synchronized boolean BASS_ChannelGetInfo(int handle, BASS_CHANNELINFO info) {
        Stream s = streams.get(handle);
        if (s == null) return false;
        info.freq = s.freq;
        info.chans = s.chans;
        info.origres = s.bits;
        // The data is the file's PCM as it is, so its flags say when that is not 16-bit.
        info.flags = s.bits == 8 ? BASS_SAMPLE_8BITS : s.bits == 32 ? BASS_SAMPLE_FLOAT : 0;
        return true;
    }

    public static synchronized boolean BASS_ChannelPlay(int handle, boolean restart) {
        Stream s = streams.get(handle);
        if (s == null) return false;
        s.pos = restart ? 0 : s.pos();
        s.startedAt = SystemClock.uptimeMillis();
        return true;
    }

    /** BASS_ATTRIB_FREQ only: the sample rate the channel plays at. */
    public static synchronized boolean BASS_ChannelSetAttribute(int handle, int attrib, float value) {
        Stream s = streams.get(handle);
        // BASS also takes attributes such as volume and pan; here every one but the frequency
        // fails.
        if (s == null || attrib != BASS_ATTRIB_FREQ) return false;
        s.pos = s.pos();
        if (s.startedAt >= 0) s.startedAt = SystemClock.uptimeMillis();
        s.playFreq = value;
        return true;
    }

    public static synchronized boolean BASS_ChannelPause(int handle) {
        Stream s = streams.get(handle);
        if (s == null) return false;
        s.pos = s.pos();
        s.startedAt = -1;
        return true;
    }

    public static synchronized long BASS_ChannelGetLength(int handle, int mode) {
        Stream s = streams.get(handle);
        // The mode is ignored, so the length is always in bytes, unlike BASS.
        return s == null ? -1 : s.data.length;
    }

    public static synchronized long BASS_ChannelGetPosition(int handle, int mode) {
        Stream s = streams.get(handle);
        return s == null ? -1 : s.pos();
    }

    public static synchronized boolean BASS_ChannelSetPosition(int handle, long pos, int mode) {
        Stream s = streams.get(handle);
        if (s == null || pos > s.data.length) return false;
        s.pos = pos;
        if (s.startedAt >= 0) s.startedAt = SystemClock.uptimeMillis();
        return true;
    }

    public static synchronized long BASS_ChannelSeconds2Bytes(int handle, double secs) {
        Stream s = streams.get(handle);
        return s == null ? -1 : (long) (secs * s.freq) * s.chans * s.bits / 8;
    }

    public static synchronized double BASS_ChannelBytes2Seconds(int handle, long pos) {
        Stream s = streams.get(handle);
        return s == null ? -1 : (double) pos / s.bytesPerSec();
    }

    /** Copies up to length bytes of PCM from the channel's position and moves past them. */
    public static synchronized int BASS_ChannelGetData(int handle, ByteBuffer buffer, int length) {
        // The position always moves here, while BASS moves it only for a decoding channel and
        // reads a playing one's output buffer without moving it.
        Stream s = streams.get(handle);
        if (s == null) return -1;
        int n = (int) Math.min(length, s.data.length - s.pos);
        buffer.put(s.data, (int) s.pos, n);
        s.pos += n;
        return n;
    }
}
