/*
 * Shows a short error toast for a failed rename whenever it runs. Because a Toast needs a thread
 * with a Looper, it is meant to be run on the main thread.
 */
package app.recording;

import android.content.Context;
import android.widget.Toast;

import com.raldanix.recorder.voicerecorder.R;

/** A rename whose file could not be moved. */
public final class RenameFailedRunnable implements Runnable {
    public final Context context;

    public RenameFailedRunnable(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Toast.makeText(context, R.string.toast_file_renamed_error, Toast.LENGTH_SHORT).show();
    }
}
