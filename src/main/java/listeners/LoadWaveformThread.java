/*
 * Background thread that decodes activity.audioFile into a SoundFile, reports progress through the
 * supplied listener, and wraps the result in an AudioPlayer. A null result or an exception leads
 * to one of two error paths; both dismiss the progress dialog and hand the error handling to the
 * UI thread. After success the dialog is dismissed and the flags set by CutCancelListener decide
 * what happens: a load that is still running posts the finishing step, and a cancelled one
 * finishes the activity.
 */
package listeners;

import audio.AudioPlayer;
import soundfile.SoundFile;

import com.raldanix.recorder.voicerecorder.R;
import com.raldanix.recorder.voicerecorder.ui.activities.CutAudioYakin;

public final class LoadWaveformThread  extends Thread {
    public static final int STATUS_OK = 0;
    public final CutAudioYakin activity;
    public final SoundFile.ProgressListener progressListener;

    // Constructor that takes the Activity and the ProgressListener callback
    public LoadWaveformThread(CutAudioYakin activity, com.applovin.exoplayer2.a.c_2 progressListener) {
        this.activity = activity;
        this.progressListener = progressListener;
    }

    @Override
    public void run() {
        try {
            // Perform the sound file loading with the progress listener
            activity.soundFile = SoundFile.create(activity.audioFile.getAbsolutePath(), progressListener);

            // Handle error
            if (activity.soundFile == null) {
                activity.runOnUiThread(activity::showAdContainer);
                activity.mProgressDialog.dismiss();

                // The extension comes from the lowercased file name. "clip" gives one component
                // and no_extension_error; "a.MP3" gives [a, mp3] and bad_extension_error followed
                // by " mp3".
                String[] components = activity.audioFile.getName().toLowerCase().split("\\.");
                String msg = components.length < 2
                        ? activity.getResources().getString(R.string.no_extension_error)
                        : activity.getResources().getString(R.string.bad_extension_error) + " " + components[components.length - 1];

                // showError is posted to uiHandler because run executes off the UI thread.
                activity.uiHandler.post(new Runnable() {
                    public void run() {
                        activity.showError(new Exception(), msg);
                    }
                });
                return;
            }
            activity.mPlayer = new AudioPlayer(activity.soundFile);

        } catch (final Exception e) {
            activity.mProgressDialog.dismiss();
            e.printStackTrace();
            // The exception text is stored in activity.label before the UI-thread steps run.
            activity.label = e.toString();

            // Run on UI thread
            activity.runOnUiThread(new com.applovin.exoplayer2.m.a.j_2(this, 9));

            // Post the error to the UI handler
            Runnable errorRunnable = new com.applovin.exoplayer2.m.s(7, this, e);
            activity.uiHandler.post(errorRunnable);
            return;
        }
        activity.mProgressDialog.dismiss();
        if (activity.isLoadingRunning) {
            Runnable finishRunnable = new androidx.activity.k_2(this, 12);
            activity.uiHandler.post(finishRunnable);
        } else if (activity.loadCancelled) {
            // If loading is cancelled, finish activity
            activity.finish();
        }
    }
}
