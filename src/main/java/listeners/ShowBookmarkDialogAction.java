/*
 * Callback that receives a tapped Bookmark and opens a BookmarkPromptDialog for it with three
 * actions: ShowBookmarkListAction for renaming, DeleteBookmarkAction for removal, and
 * ShowViewRetryAction to restore the ad container. The list given at construction is passed on to
 * the rename step.
 */
package listeners;

import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn;

import java.util.List;

import app.recording.Bookmark;
import app.recording.Item;
import kotlin.jvm.functions.Function1;
import ui.permission.BookmarkPromptDialog;

public final class ShowBookmarkDialogAction implements Function1 {
    public final ViewFileActivityYakinIOn activity;
    public final List bookmarks;

    public ShowBookmarkDialogAction(ViewFileActivityYakinIOn viewFileActivityYakinIOn, List list) {
        this.activity = viewFileActivityYakinIOn;
        this.bookmarks = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Bookmark; any other type throws ClassCastException.
        Bookmark bookmark = (Bookmark) obj;
        Item item = this.activity.currentItem;
        ViewFileActivityYakinIOn viewFileActivityYakinIOn = this.activity;
        viewFileActivityYakinIOn.getClass();
        new BookmarkPromptDialog(viewFileActivityYakinIOn, new ShowBookmarkListAction(viewFileActivityYakinIOn, this.bookmarks, bookmark), new DeleteBookmarkAction(viewFileActivityYakinIOn, bookmark), new ShowViewRetryAction(viewFileActivityYakinIOn)).show();
        return null;
    }
}
