package soundfile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

/**
 * A decoded 16-bit PCM WAV file: its samples, and one gain per frame of samplesPerFrame samples
 * (the waveform's heights). A span of frames can be written out as a new WAV file.
 */
public class SoundFile {
    public interface ProgressListener {
        /** Returns false to stop reading. */
        boolean reportProgress(double fractionComplete);
    }

    public final int samplesPerFrame = 1024;
    public int sampleRate;
    public int channels;
    /** Samples per channel. */
    public int numSamples;
    public int numFrames;
    public int[] frameGains;
    /** Interleaved samples. */
    public ShortBuffer samples;

    /** Null when the file is not a .wav file; throws when it can't be read as PCM WAV. */
    public static SoundFile create(String path, ProgressListener listener) throws IOException {
        if (!path.toLowerCase().endsWith(".wav")) return null;
        SoundFile f = new SoundFile();
        f.read(new File(path), listener);
        return f;
    }

    private void read(File file, ProgressListener listener) throws IOException {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            byte[] head = new byte[12];
            in.readFully(head);
            if (!new String(head, 0, 4, "US-ASCII").equals("RIFF") || !new String(head, 8, 4, "US-ASCII").equals("WAVE")) {
                throw new IOException("Not a WAV file");
            }
            byte[] chunk = new byte[8];
            while (true) {
                in.readFully(chunk);
                ByteBuffer b = ByteBuffer.wrap(chunk).order(ByteOrder.LITTLE_ENDIAN);
                String id = new String(chunk, 0, 4, "US-ASCII");
                long size = b.getInt(4) & 0xffffffffL;
                if (id.equals("fmt ")) {
                    byte[] fmt = new byte[(int) size];
                    in.readFully(fmt);
                    ByteBuffer fb = ByteBuffer.wrap(fmt).order(ByteOrder.LITTLE_ENDIAN);
                    channels = fb.getShort(2);
                    sampleRate = fb.getInt(4);
                    if (fb.getShort(0) != 1 || fb.getShort(14) != 16 || channels < 1) {
                        throw new IOException("Only 16-bit PCM WAV is supported");
                    }
                } else if (id.equals("data")) {
                    if (channels == 0) throw new IOException("No fmt chunk");
                    size = Math.min(size, in.length() - in.getFilePointer());
                    byte[] data = new byte[(int) size / (2 * channels) * 2 * channels];
                    for (int off = 0; off < data.length; ) {
                        int n = in.read(data, off, Math.min(65536, data.length - off));
                        if (n < 0) break;
                        off += n;
                        if (listener != null && !listener.reportProgress((double) off / data.length)) break;
                    }
                    samples = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
                    break;
                } else {
                    in.seek(in.getFilePointer() + size + (size & 1));
                }
            }
        }
        numSamples = samples.capacity() / channels;
        numFrames = (numSamples + samplesPerFrame - 1) / samplesPerFrame;
        frameGains = new int[numFrames];
        for (int i = 0; i < numFrames; i++) {
            // Root mean square of the frame's samples (channels averaged).
            double sum = 0;
            int end = Math.min(numSamples, (i + 1) * samplesPerFrame);
            for (int j = i * samplesPerFrame; j < end; j++) {
                int v = 0;
                for (int c = 0; c < channels; c++) v += samples.get(j * channels + c);
                v /= channels;
                sum += (double) v * v;
            }
            frameGains[i] = (int) Math.sqrt(sum / (end - i * samplesPerFrame));
        }
    }

    /** Writes frames [startFrame, startFrame + numFrames) (cut at the file's end) as a 16-bit PCM WAV. */
    public void writeFile(File outFile, int startFrame, int numFrames) throws IOException {
        int start = Math.min(numSamples, Math.max(0, startFrame) * samplesPerFrame);
        int end = Math.max(start, Math.min(numSamples, (startFrame + numFrames) * samplesPerFrame));
        int dataSize = (end - start) * channels * 2;
        ByteBuffer out = ByteBuffer.allocate(44 + dataSize).order(ByteOrder.LITTLE_ENDIAN);
        out.put("RIFF".getBytes("US-ASCII")).putInt(36 + dataSize).put("WAVEfmt ".getBytes("US-ASCII"))
                .putInt(16).putShort((short) 1).putShort((short) channels).putInt(sampleRate)
                .putInt(sampleRate * channels * 2).putShort((short) (channels * 2)).putShort((short) 16)
                .put("data".getBytes("US-ASCII")).putInt(dataSize);
        for (int i = start * channels; i < end * channels; i++) out.putShort(samples.get(i));
        try (FileOutputStream os = new FileOutputStream(outFile)) {
            os.write(out.array());
        }
    }
}
