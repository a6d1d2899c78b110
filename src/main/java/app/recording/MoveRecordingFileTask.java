/*
 * Renames a recording's file to fileName inside the app storage directory, then updates its
 * database row to match. The outcome goes to callback through the repository's main executor in
 * one of three ways: the target already exists as a file, the file system refuses the rename, or
 * the rename succeeded and the updated row count is passed on. The file work and the row update
 * both run on the thread that calls run().
 */
package app.recording;

import android.content.Context;

import androidx.appcompat.widget.x1_2;

import storage.FileStorage;

import app.support.AdConsentChecker;

import com.raldanix.recorder.voicerecorder.ui.activities.list_record.ListRecordActivity;

import java.io.File;

import app.recording.dialogs.RenameRecordingCallback;

public final class MoveRecordingFileTask implements Runnable {
    public final BookmarkStore repository;
    public final Context context;
    public final String fileName;
    public final OperationCallback callback;
    public final Item recording;

    public MoveRecordingFileTask(BookmarkStore recordingRepository, Context listRecordActivity, String fileName, OperationCallback resultCallback, Item item) {
        this.repository = recordingRepository;
        this.context = listRecordActivity;
        this.fileName = fileName;
        this.callback = resultCallback;
        this.recording = item;
    }

    @Override
    public final void run() {
        String fileName = this.fileName;
        BookmarkStore recordingRepository = this.repository;
        recordingRepository.getClass();
        Context context = this.context;
        // The target is the storage directory, a slash, fileName, a dot, and the value from
        // AdConsentChecker.getEncoding; e.g. /d, memo and m4a give /d/memo.m4a.
        String path = FileStorage.getDirectory(context) + "/" + fileName + "." + AdConsentChecker.getEncoding(context);
        File file = new File(path);
        boolean exists = file.exists();
        OperationCallback resultCallback = this.callback;
        if (exists && !file.isDirectory()) {
            recordingRepository.appExecutors.mainExecutor.execute(new x1_2(resultCallback, 15));
            return;
        }
        Item item = this.recording;
        // The rename comes first, so the row is changed only after the file has moved.
        if (!new File(item.filePath).renameTo(file)) {
            recordingRepository.appExecutors.mainExecutor.execute(new a2.a0_2(resultCallback, 10));
            return;
        }
        // Only name and path change; id, category, duration, date and favorite are carried over.
        Item item2 = new Item(item.id, fileName, path, item.category, item.duration, item.dateAdded, item.favorite);
        int updated = recordingRepository.dao.updateRecording(item2);
        recordingRepository.appExecutors.mainExecutor.execute(new com.applovin.exoplayer2.l.c0(updated, recordingRepository, resultCallback, 2));
    }
}
