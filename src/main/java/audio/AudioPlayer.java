/*
 * Streams a SoundFile's 16-bit PCM samples into a streaming AudioTrack from a worker thread.
 * playbackStart marks the frame where the current run began, and the track's head counts the
 * frames played since then, so getCurrentPosition adds the two. seekTo stops playback, moves
 * playbackStart and restarts only if it was playing. stop joins the worker before flushing the
 * track.
 */
package audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import java.nio.ShortBuffer;

import soundfile.SoundFile;

/** Plays a SoundFile's samples through an AudioTrack from a position set by seekTo. */
public class AudioPlayer {
    public final AudioTrack audioTrack;
    /** Posted to the main thread when playback reaches the end of the samples. */
    public Runnable completionListener;
    private final SoundFile soundFile;
    private int playbackStart;
    private Thread playThread;
    private volatile boolean keepPlaying;

    public AudioPlayer(SoundFile soundFile) {
        this.soundFile = soundFile;
        int channelMask = soundFile.channels == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
        // e.g. stereo at 44100 Hz gives 2 * 44100 = 88200 bytes, which is used whenever it is
        // above the platform minimum.
        int size = Math.max(AudioTrack.getMinBufferSize(soundFile.sampleRate, channelMask, AudioFormat.ENCODING_PCM_16BIT),
                soundFile.channels * soundFile.sampleRate);
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, soundFile.sampleRate, channelMask,
                AudioFormat.ENCODING_PCM_16BIT, size, AudioTrack.MODE_STREAM);
    }

    public boolean isPlaying() {
        return audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING;
    }

    public int getCurrentPosition() {
        // Frames are converted to milliseconds, e.g. playbackStart 44100 plus a head of 22050 at
        // 44100 Hz gives 66150 * (1000 / 44100) = 1500 ms.
        return (int) ((playbackStart + audioTrack.getPlaybackHeadPosition()) * (1000.0 / soundFile.sampleRate));
    }

    public void seekTo(int msec) {
        boolean wasPlaying = isPlaying();
        stop();
        // Milliseconds are converted to a frame index and capped at numSamples, e.g. 2000 ms at
        // 8000 Hz gives frame 16000.
        playbackStart = Math.min(soundFile.numSamples, (int) (msec * (soundFile.sampleRate / 1000.0)));
        if (wasPlaying) play();
    }

    public void play() {
        if (isPlaying()) return;
        keepPlaying = true;
        // Flushing drops any data left over from a previous run before the new samples are
        // written.
        audioTrack.flush();
        audioTrack.play();
        // duplicate shares the sample data but gives this run its own position, so the SoundFile's
        // buffer position is left unchanged.
        final ShortBuffer samples = soundFile.samples.duplicate();
        // Samples are interleaved, so the frame index is multiplied by the channel count.
        samples.position(playbackStart * soundFile.channels);
        playThread = new Thread(() -> {
            short[] buffer = new short[4096];
            while (keepPlaying && samples.hasRemaining()) {
                int n = Math.min(buffer.length, samples.remaining());
                samples.get(buffer, 0, n);
                // In streaming mode write blocks until the track has room, which paces the loop to
                // the playback speed.
                audioTrack.write(buffer, 0, n);
            }
            // Completion is posted only when the samples run out; stop clears keepPlaying first,
            // so a stopped run posts nothing.
            if (keepPlaying && completionListener != null) {
                new Handler(Looper.getMainLooper()).post(completionListener);
            }
        });
        playThread.start();
    }

    public void stop() {
        if (isPlaying() || audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PAUSED) {
            keepPlaying = false;
            // Pausing before stopping halts the track at once instead of letting it drain its
            // buffer; join then waits for the worker to leave its loop.
            audioTrack.pause();
            audioTrack.stop();
            if (playThread != null) {
                try {
                    playThread.join();
                } catch (InterruptedException e) {
                    // ignored
                }
                playThread = null;
            }
            audioTrack.flush();
        }
    }
}
