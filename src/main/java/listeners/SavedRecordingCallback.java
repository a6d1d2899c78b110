/*
 * Save-result callback for a cut recording. On success it stores the new row id on the Item and,
 * 3000 ms later, opens SavingActivity with that Item under "DATA_RECORD" and finishes the cut
 * screen. On failure it only logs.
 */
package listeners;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import app.recording.Item;
import app.recording.SaveResultListener;

import com.raldanix.recorder.voicerecorder.ui.fragments.save.SavingActivity;

public final class SavedRecordingCallback implements SaveResultListener {
    public final SaveCutThread saveThread;
    public final Item recording;
    public SavedRecordingCallback(SaveCutThread saveThread, Item recording) {
        this.saveThread = saveThread;
        this.recording = recording;
    }

    @Override
    public void onSaved(long rowId) {
        // The long row id is cast to int, so ids above Integer.MAX_VALUE would wrap around.
        recording.id = (int) rowId;
        (new Handler()).postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent(saveThread.activity, SavingActivity.class);
                intent.putExtra("DATA_RECORD", recording);
                saveThread.activity.startActivity(intent);
                saveThread.activity.finish();
            }
        }, 3000L);
    }

    @Override
    public void onFailure() {
        String TAG = "recordingsRepository: ";
        Log.e(TAG, "next 3");
    }
}
