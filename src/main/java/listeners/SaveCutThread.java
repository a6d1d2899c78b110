/*
 * Background thread that writes the selected frame range of activity.soundFile to a WAV file, then
 * reopens that file to check it before handing the result to the UI thread. The first attempt
 * writes to a cut<millis>.wav file in FileStorage's directory. If that throws, the partial file is
 * deleted and a second attempt writes to a path made only of the title plus .wav. Each failure and
 * the final success end by posting a step to the UI thread. Stage values go into the shared
 * one-element progressHolder while activity.nativeAd is set.
 */
package listeners;

import android.util.Log;

import soundfile.SoundFile;
import app.dispatch.CallbackAdapter;
import app.dispatch.UiRunnable;
import app.tasks.SwitchRunnable;
import storage.FileStorage;

import com.raldanix.recorder.voicerecorder.R;
import com.raldanix.recorder.voicerecorder.ui.activities.CutAudioYakin;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

public final class SaveCutThread extends Thread {
    public static final int STATUS_OK = 0;
    public final CutAudioYakin activity;
    /**
     * Frame bounds come from CutMessageHandler. writeFile gets startFrame and a count of endFrame
     * - startFrame, so a range of 100 to 350 writes 250 frames.
     */
    public final int startFrame;
    public final int endFrame;
    /**
     * The one-element array created in CutMessageHandler. Only slot 0 is written, and only while
     * activity.nativeAd is non-null.
     */
    public final int[] progressHolder;
    public final CharSequence title;
    public SaveCutThread(CutAudioYakin activity, int startFrame, int endFrame, int[] progressHolder, CharSequence title) {
        this.activity = activity;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.progressHolder = progressHolder;
        this.title = title;
    }

    @Override
    public void run() {
        // Path for the first destination file
        String outPath = FileStorage.getDirectory(activity) + "/cut" + System.currentTimeMillis() + ".wav";

        // Check if the path can be used to save the file
        if (outPath == null) {
            activity.uiHandler.post(new Runnable() {
                public void run() {
                    activity.showError(new Exception(), activity.getResources().getText(R.string.no_unique_filename));
                }
            });
            return;
        } else {
            File outFile = new File(outPath);
            Boolean exceptionThrown = false;

            try {
                // Save the audio snippet (blocking)
                activity.soundFile.writeFile(outFile, startFrame, endFrame - startFrame);
            } catch (Exception e) {
                Log.d("666564", "run:sss " + e.getMessage());
                exceptionThrown = true;
                // Handle deletion if the file exists
                if (outFile.exists()) {
                    outFile.delete();
                }

                // Log the error
                StringWriter errors = new StringWriter();
                PrintWriter pw = new PrintWriter(errors);
                e.printStackTrace(pw);
                Log.e("ggghf", "Error: Failed to create " + outPath);
                Log.e("Ringdroid", errors.toString());

                if (activity.nativeAd != null) {
                    progressHolder[0] = 15;
                }
            }

            CharSequence errorMessage = null;

            // If an exception was thrown, attempt to save with a different filename
            if (exceptionThrown) {
                if (activity.nativeAd != null) {
                    progressHolder[0] = 1;
                }
                // The retry path is the title alone with .wav appended and no directory, so
                // java.io.File resolves it against the process's working directory.
                outPath = title.toString() + ".wav";
                if (outPath == null) {
                    activity.uiHandler.post(new SwitchRunnable(this, 11));
                    return;
                }
                outFile = new File(outPath);

                try {
                    // Save with different filename
                    activity.soundFile.writeFile(outFile, startFrame, endFrame - startFrame);
                } catch (Exception e) {
                    Log.d("666564", "run: " + e.getMessage());
                    // Handle deletion if the file exists
                    if (outFile.exists()) {
                        outFile.delete();
                    }
                    Exception exception = e;
                    activity.label = exception.toString();
                    activity.runOnUiThread(new UiRunnable(this, 13));
                    // An out-of-space failure is recognised by its exact message; it gets
                    // no_space_error and the exception is dropped. Every other failure gets
                    // write_error and keeps the exception.
                    if (exception.getMessage() != null && exception.getMessage().equals("No space left on device")) {
                        errorMessage = activity.getResources().getText(R.string.no_space_error);
                        exception = null;
                    } else {
                        errorMessage = activity.getResources().getText(R.string.write_error);
                    }
                    activity.uiHandler.post(new com.applovin.impl.sdk.n0_2(3, this, exception, errorMessage));
                    return;
                }
            }

            // Reopen the written file to check it
            try {
                // Only whether reading the file back throws matters; the returned SoundFile is
                // discarded.
                SoundFile.create(outPath, new CallbackAdapter(7));
                if (activity.nativeAd != null) {
                    progressHolder[0] = 14;
                }
            } catch (final Exception e) {
                e.printStackTrace();
                activity.label = e.toString();
                activity.runOnUiThread(new com.applovin.exoplayer2.m.s(6, this, e));
                if (activity.nativeAd != null) {
                    progressHolder[0] = 15;
                }
                return;
            }

            if (activity.nativeAd != null) {
                progressHolder[0] = 15;
            }
            // At this point outPath is whichever path was written successfully, the first one or
            // the retry.
            activity.uiHandler.post(new androidx.emoji2.text.g_2(4, this, outPath, title));
        }
    }
}
