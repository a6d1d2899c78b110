/*
 * Deletes one bookmark by its id through the activity's bookmark DAO, then sends the local
 * "reload_list_bookmark" broadcast so bookmark lists refresh, and shows the ad container again.
 * ShowBookmarkDialogAction passes it to the bookmark prompt dialog as its delete callback.
 */
package listeners;

import android.view.View;
import android.content.Intent;

import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn;

import app.recording.Bookmark;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import kotlin.jvm.functions.Function0;

public final class DeleteBookmarkAction implements Function0 {
    public final ViewFileActivityYakinIOn activity;
    public final Bookmark bookmark;

    public DeleteBookmarkAction(ViewFileActivityYakinIOn viewFileActivityYakinIOn, Bookmark bookmark) {
        this.activity = viewFileActivityYakinIOn;
        this.bookmark = bookmark;
    }

    @Override
    public final Object invoke() {
        ViewFileActivityYakinIOn viewFileActivityYakinIOn = this.activity;
        viewFileActivityYakinIOn.database.bookmarkDao().deleteBookmark(this.bookmark.id);
        // Same action string as CreateBookmarkAction and RenameBookmarkAction, so one receiver can
        // react to all three changes.
        Intent intent = new Intent("reload_list_bookmark");
        LocalBroadcastManager.getInstance(viewFileActivityYakinIOn).sendBroadcast(intent);
        viewFileActivityYakinIOn.adsContainer.setVisibility(View.VISIBLE);
        return null;
    }
}
