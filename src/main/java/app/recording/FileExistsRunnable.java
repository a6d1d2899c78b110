/*
 * Shows a short toast saying the audio already exists, using the context given at construction;
 * Toast needs a thread with a Looper, usually the main one.
 */
package app.recording;

import android.content.Context;
import android.widget.Toast;

import com.raldanix.recorder.voicerecorder.R;

/** A rename stopped because a file of that name exists. */
public final class FileExistsRunnable implements Runnable {
    public final Context context;

    public FileExistsRunnable(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Toast.makeText(context, R.string.this_audio_already_exists, Toast.LENGTH_SHORT).show();
    }
}
