/*
 * Loads a file into 16-bit samples, computes one gain per frame, and writes spans back out. create
 * calls read, which parses a RIFF WAVE data chunk directly or hands the file to decode. Both paths
 * leave samples, sampleRate and channels set; the frame gains are then computed from samples.
 * writeFile reads those same fields, so it works only on an instance that create returned.
 */
package soundfile;

import android.media.AudioFormat;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

/**
 * An audio file decoded to 16-bit PCM: a PCM WAV file as it is, anything else (the recorder writes
 * MPEG-4/AAC under any extension) through the platform's extractor and decoder. Its samples, and one
 * gain per frame of samplesPerFrame samples (the waveform's heights). A span of frames can be
 * written out as a new WAV file.
 */
public class SoundFile {
    public interface ProgressListener {
        /** Returns false to stop reading. */
        boolean reportProgress(double fractionComplete);
    }

    /**
     * A frame spans all channels, so one stereo frame is 1024 samples per channel, which is 2048
     * shorts.
     */
    public final int samplesPerFrame = 1024;
    public int sampleRate;
    public int channels;
    /** Samples per channel. */
    public int numSamples;
    /**
     * frameGains always has exactly numFrames entries.
     */
    public int numFrames;
    public int[] frameGains;
    /** Interleaved samples. */
    public ShortBuffer samples;

    /** Throws when the file can't be read as PCM WAV nor decoded. */
    public static SoundFile create(String path, ProgressListener listener) throws IOException {
        SoundFile f = new SoundFile();
        f.read(new File(path), listener);
        return f;
    }

    private void read(File file, ProgressListener listener) throws IOException {
        // The file stays open during decode as well; try-with-resources closes it on every path,
        // exceptions included.
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            byte[] head = new byte[12];
            // Anything but RIFF WAVE is decoded, which fills samples and skips the chunk loop.
            if (in.read(head) < 12 || !new String(head, 0, 4, "US-ASCII").equals("RIFF") || !new String(head, 8, 4, "US-ASCII").equals("WAVE")) {
                // A file shorter than 12 bytes is also sent to decode.
                decode(file, listener);
            }
            byte[] chunk = new byte[8];
            // Loops over chunks until the data chunk sets samples. Reaching the end of the file
            // first makes readFully throw EOFException.
            while (samples == null) {
                in.readFully(chunk);
                ByteBuffer b = ByteBuffer.wrap(chunk).order(ByteOrder.LITTLE_ENDIAN);
                String id = new String(chunk, 0, 4, "US-ASCII");
                // The size is read as unsigned, so a field above 2^31 stays positive.
                long size = b.getInt(4) & 0xffffffffL;
                if (id.equals("fmt ")) {
                    // The whole fmt chunk is read, so any extension bytes after the first 16 are
                    // consumed too.
                    byte[] fmt = new byte[(int) size];
                    in.readFully(fmt);
                    ByteBuffer fb = ByteBuffer.wrap(fmt).order(ByteOrder.LITTLE_ENDIAN);
                    channels = fb.getShort(2);
                    sampleRate = fb.getInt(4);
                    // Requires format tag 1 and 16 bits per sample; any other layout is refused
                    // rather than misread as shorts.
                    if (fb.getShort(0) != 1 || fb.getShort(14) != 16 || channels < 1) {
                        throw new IOException("Only 16-bit PCM WAV is supported");
                    }
                } else if (id.equals("data")) {
                    // A data chunk before any fmt chunk leaves channels at 0, and the sizes below
                    // divide by channels.
                    if (channels == 0) throw new IOException("No fmt chunk");
                    // The declared size is clipped to the bytes left, so a truncated file is read
                    // as far as it goes.
                    size = Math.min(size, in.length() - in.getFilePointer());
                    // Rounded down to whole sample frames: 10 bytes of stereo data give 10 / 4 * 4
                    // = 8 bytes.
                    byte[] data = new byte[(int) size / (2 * channels) * 2 * channels];
                    for (int off = 0; off < data.length; ) {
                        // Reads at most 64 KiB per call, so progress is reported between pieces.
                        int n = in.read(data, off, Math.min(65536, data.length - off));
                        if (n < 0) break;
                        off += n;
                        // Stopping early, at end of file or because the listener says so, leaves
                        // the unread tail as zeros. samples keeps its full length, with silence at
                        // the end.
                        if (listener != null && !listener.reportProgress((double) off / data.length)) break;
                    }
                    samples = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
                    break;
                } else {
                    // Skips an unknown chunk plus its pad byte. Chunks start on even offsets, so a
                    // 7-byte chunk takes 8 bytes.
                    in.seek(in.getFilePointer() + size + (size & 1));
                }
            }
        }
        // samples is interleaved, so dividing by channels gives the count per channel: 8000 stereo
        // shorts are 4000 samples.
        numSamples = samples.capacity() / channels;
        // Rounds up: 2500 samples give (2500 + 1023) / 1024 = 3 frames, and the last frame holds
        // 452.
        numFrames = (numSamples + samplesPerFrame - 1) / samplesPerFrame;
        frameGains = new int[numFrames];
        for (int i = 0; i < numFrames; i++) {
            // Root mean square of the frame's samples (channels averaged).
            double sum = 0;
            int end = Math.min(numSamples, (i + 1) * samplesPerFrame);
            for (int j = i * samplesPerFrame; j < end; j++) {
                int v = 0;
                // Channels are summed, then divided with truncation toward zero, so a stereo pair
                // 3 and -4 averages to 0.
                for (int c = 0; c < channels; c++) v += samples.get(j * channels + c);
                v /= channels;
                // Squares are summed as double. As int, 1024 squares near 32768 squared would
                // overflow.
                sum += (double) v * v;
            }
            // Divides by the frame's real length, so the short last frame isn't diluted. The
            // divisor is at least 1, because every frame starts below numSamples.
            frameGains[i] = (int) Math.sqrt(sum / (end - i * samplesPerFrame));
        }
    }

    /** Decodes the first audio track; the decoder's output format gives the rate and channels. */
    private void decode(File file, ProgressListener listener) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource(file.getPath());
        // Picks the first track whose MIME type starts with audio/; a file with none throws below.
        int track = 0;
        while (track < extractor.getTrackCount() && !extractor.getTrackFormat(track).getString(MediaFormat.KEY_MIME).startsWith("audio/")) track++;
        if (track == extractor.getTrackCount()) throw new IOException("No audio track");
        MediaFormat format = extractor.getTrackFormat(track);
        extractor.selectTrack(track);
        sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
        MediaCodec codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        try {
            // No output surface is given, so decoded audio comes back in byte buffers.
            codec.configure(format, null, null, 0);
            codec.start();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long read = 0;
            boolean inputDone = false;
            while (true) {
                // Once end-of-stream has been queued, no more input buffers are requested and the
                // loop only drains output. 10000 is a timeout in microseconds.
                int i = inputDone ? -1 : codec.dequeueInputBuffer(10000);
                if (i >= 0) {
                    int n = extractor.readSampleData(codec.getInputBuffer(i), 0);
                    inputDone = n < 0;
                    // A negative read means no more samples. An empty buffer flagged end-of-stream
                    // is queued, so the codec can flush and later flag its last output.
                    codec.queueInputBuffer(i, 0, Math.max(0, n), inputDone ? 0 : extractor.getSampleTime(),
                            inputDone ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
                    extractor.advance();
                    read += Math.max(0, n);
                    // Progress is compressed bytes read over file size, capped at 1. A false
                    // answer breaks out, and samples keeps whatever was decoded so far.
                    if (listener != null && !listener.reportProgress(Math.min(1.0, (double) read / file.length()))) break;
                }
                int o = codec.dequeueOutputBuffer(info, 10000);
                if (o == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    MediaFormat out = codec.getOutputFormat();
                    sampleRate = out.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                    channels = out.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                    // When KEY_PCM_ENCODING is missing, 16-bit is assumed; any other declared
                    // encoding throws.
                    if (out.containsKey(MediaFormat.KEY_PCM_ENCODING) && out.getInteger(MediaFormat.KEY_PCM_ENCODING) != AudioFormat.ENCODING_PCM_16BIT) {
                        throw new IOException("Only 16-bit PCM output is supported");
                    }
                } else if (o >= 0) {
                    byte[] data = new byte[info.size];
                    ByteBuffer b = codec.getOutputBuffer(o);
                    // Copies info.size bytes starting at info.offset, then returns the buffer to
                    // the codec so it can be refilled.
                    b.position(info.offset);
                    b.get(data);
                    pcm.write(data, 0, data.length);
                    codec.releaseOutputBuffer(o, false);
                    // The loop ends on the output's end-of-stream flag, so frames still inside the
                    // codec after the last input are collected too.
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) break;
                }
            }
        } finally {
            // Both are released even when decoding throws.
            codec.release();
            extractor.release();
        }
        // The bytes are read as little-endian 16-bit values, the same as in the WAV path.
        samples = ByteBuffer.wrap(pcm.toByteArray()).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
    }

    /** Writes frames [startFrame, startFrame + numFrames) (cut at the file's end) as a 16-bit PCM WAV. */
    public void writeFile(File outFile, int startFrame, int numFrames) throws IOException {
        // Clamps the start to 0 through numSamples. startFrame -1 begins at sample 0, and a start
        // past the end gives an empty data chunk.
        int start = Math.min(numSamples, Math.max(0, startFrame) * samplesPerFrame);
        // end never falls below start, so a zero or negative numFrames writes a header with no
        // data. startFrame 2 and numFrames 3 over 4000 samples give samples 2048 to 4000, which is
        // 1952.
        int end = Math.max(start, Math.min(numSamples, (startFrame + numFrames) * samplesPerFrame));
        // 1952 samples in mono give 1952 * 1 * 2 = 3904 bytes.
        int dataSize = (end - start) * channels * 2;
        // 44 header bytes: the RIFF header (12), the fmt chunk (24) and the data header (8). The
        // whole file is built in memory before it is written.
        ByteBuffer out = ByteBuffer.allocate(44 + dataSize).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size counts everything after its own 8 bytes, which is 36 plus the data. Byte
        // rate is rate × channels × 2, so 44100 mono gives 88200; block align is channels × 2.
        out.put("RIFF".getBytes("US-ASCII")).putInt(36 + dataSize).put("WAVEfmt ".getBytes("US-ASCII"))
                .putInt(16).putShort((short) 1).putShort((short) channels).putInt(sampleRate)
                .putInt(sampleRate * channels * 2).putShort((short) (channels * 2)).putShort((short) 16)
                .put("data".getBytes("US-ASCII")).putInt(dataSize);
        // Absolute gets leave the buffer's position unchanged, so repeated writes read the same
        // samples.
        for (int i = start * channels; i < end * channels; i++) out.putShort(samples.get(i));
        try (FileOutputStream os = new FileOutputStream(outFile)) {
            os.write(out.array());
        }
    }
}
