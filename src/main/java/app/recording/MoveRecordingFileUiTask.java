/*
 * Renames a recording's file to fileName in the directory it already lives in, then updates its
 * database row. If the target exists or the rename fails, FileExistsRunnable or
 * RenameFailedRunnable is posted to the activity's UI thread. On success, MoveCompleteRunnable
 * gets the updated row count and the new Item and goes to the repository's main executor.
 */
package app.recording;

import android.app.Activity;
import android.content.Context;


import app.support.AdConsentChecker;

import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn;

import java.io.File;

public final class MoveRecordingFileUiTask implements Runnable {
    public final BookmarkStore repository;
    public final Context context;
    public final String fileName;
    public final Activity activity;
    public final Item recording;

    public MoveRecordingFileUiTask(BookmarkStore recordingRepository, ViewFileActivityYakinIOn viewFileActivityYakinIOn, String fileName, ViewFileActivityYakinIOn activity, Item item) {
        this.repository = recordingRepository;
        this.context = viewFileActivityYakinIOn;
        this.fileName = fileName;
        this.activity = activity;
        this.recording = item;
    }

    @Override
    public final void run() {
        String fileName = this.fileName;
        Activity activity = this.activity;
        BookmarkStore recordingRepository = this.repository;
        recordingRepository.getClass();
        Context context = this.context;
        // Using the parent of the current filePath keeps the file in place; e.g. /a/old.m4a
        // renamed to new with encoding m4a gives /a/new.m4a.
        String path = new File(this.recording.filePath).getParent() + "/" + fileName + "." + AdConsentChecker.getEncoding(context);
        File file = new File(path);
        if (file.exists() && !file.isDirectory()) {
            activity.runOnUiThread(new FileExistsRunnable(context));
            return;
        }
        Item item = this.recording;
        if (!new File(item.filePath).renameTo(file)) {
            activity.runOnUiThread(new RenameFailedRunnable(context));
            return;
        }
        // The new Item keeps every field except name and path, so the update changes only those
        // two.
        Item item2 = new Item(item.id, fileName, path, item.category, item.duration, item.dateAdded, item.favorite);
        int updated = recordingRepository.dao.updateRecording(item2);
        recordingRepository.appExecutors.mainExecutor.execute(new MoveCompleteRunnable(recordingRepository, updated, activity, context, item2));
    }
}
