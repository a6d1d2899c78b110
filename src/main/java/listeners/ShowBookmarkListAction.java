/*
 * Opens a BookmarkDialog over the activity with the bookmark list and a RenameBookmarkAction bound
 * to the selected bookmark, so the name the dialog returns renames that bookmark. It always
 * returns null.
 */
package listeners;

import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn;

import java.util.List;

import app.recording.Bookmark;
import app.recording.Item;
import kotlin.jvm.functions.Function0;
import ui.permission.BookmarkDialog;

public final class ShowBookmarkListAction implements Function0 {
    public final ViewFileActivityYakinIOn activity;
    public final List bookmarks;

    public final Bookmark bookmark;

    public ShowBookmarkListAction(ViewFileActivityYakinIOn viewFileActivityYakinIOn, List list, Bookmark bookmark) {
        this.activity = viewFileActivityYakinIOn;
        this.bookmarks = list;
        this.bookmark = bookmark;
    }

    @Override
    public final Object invoke() {
        Item item = this.activity.currentItem;
        ViewFileActivityYakinIOn viewFileActivityYakinIOn = this.activity;
        viewFileActivityYakinIOn.getClass();
        Bookmark bookmark = this.bookmark;
        // A new dialog is built on every call, so each invocation shows a new window.
        new BookmarkDialog(viewFileActivityYakinIOn, this.bookmarks, new RenameBookmarkAction(viewFileActivityYakinIOn, bookmark)).show();
        return null;
    }
}
