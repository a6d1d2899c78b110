/*
 * Handles two file actions of the recording screen, chosen by an integer code. Code 0 opens the
 * bookmark dialog at the current seek position; any other code deletes the current recording and
 * its bookmarks. ShowDeleteDialogClick wires code 1 to its confirm button. The ad container is
 * hidden while the bookmark dialog is open and restored by that dialog's dismiss listener.
 */
package listeners;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn;

import java.util.ArrayList;

import app.files.DeleteResultListener;
import app.files.RecordingViewModel;
import app.recording.Bookmark;
import app.recording.BookmarkStore;
import app.recording.Item;
import ui.permission.BookmarkListDialog;

public final class FileOptionsClick implements View.OnClickListener {
    public final ViewFileActivityYakinIOn activity;

    public final int action;

    public FileOptionsClick(ViewFileActivityYakinIOn viewFileActivityYakinIOn, int i) {
        this.action = i;
        this.activity = viewFileActivityYakinIOn;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        ViewFileActivityYakinIOn viewFileActivityYakinIOn = this.activity;
        switch (action) {
            case 0: {
                // Add a bookmark at the current playback position
                viewFileActivityYakinIOn.adsContainer.setVisibility(View.GONE);
                long time = viewFileActivityYakinIOn.seekBar.getProgress();
                Log.e("appdev", "time: " + time);
                ArrayList list = viewFileActivityYakinIOn.database.bookmarkDao().getBookmarks(ViewFileActivityYakinIOn.currentItem.id);
                // Storing the dialog in pendingDialog is what lets CreateBookmarkAction save the
                // bookmark at the captured position; BookmarkActionFunction code 0 supplies the
                // enter-a-name toast.
                Dialog dialog = viewFileActivityYakinIOn.pendingDialog = new BookmarkListDialog(viewFileActivityYakinIOn, list, new CreateBookmarkAction(viewFileActivityYakinIOn, time), new BookmarkActionFunction(viewFileActivityYakinIOn, 0), new BookmarkExistsCallback(viewFileActivityYakinIOn));
                dialog.show();
                // The listener is attached after show(), but dismissal only happens later, so the
                // container is still restored when the dialog closes.
                dialog.setOnDismissListener(new ShowViewOnDismissListener(viewFileActivityYakinIOn));
                return;
            }
            default: {
                // Delete the current recording and its bookmarks
                RecordingViewModel viewModel = viewFileActivityYakinIOn.viewModel;
                Item item = ViewFileActivityYakinIOn.currentItem;
                BookmarkStore repository = viewModel.repository;
                DeleteResultListener listener = new DeleteResultListener(viewModel);
                repository.getClass();
                item.getClass();
                com.facebook.login.x_2 task = new com.facebook.login.x_2(repository, item, listener, 1);
                // The task built from the repository, item and listener is handed to the
                // repository's executor, while the bookmark deletes below run directly on the
                // calling thread.
                repository.executors.executor.execute(task);
                for (Bookmark b : viewFileActivityYakinIOn.database.bookmarkDao().getBookmarks(ViewFileActivityYakinIOn.currentItem.id)) viewFileActivityYakinIOn.database.bookmarkDao().deleteBookmark(b.id);
                return;
            }
        }
    }
}
