/*
 * Renames a bookmark with the string returned by the rename dialog, sends the local
 * "reload_list_bookmark" broadcast so lists refresh, and shows the ad container again.
 * ShowBookmarkListAction binds it to the chosen bookmark.
 */
package listeners;

import android.view.View;
import android.content.Intent;

import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn;

import app.recording.Bookmark;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import kotlin.jvm.functions.Function1;

public final class RenameBookmarkAction implements Function1 {
    public final ViewFileActivityYakinIOn activity;
    public final Bookmark bookmark;

    public RenameBookmarkAction(ViewFileActivityYakinIOn viewFileActivityYakinIOn, Bookmark bookmark) {
        this.activity = viewFileActivityYakinIOn;
        this.bookmark = bookmark;
    }

    @Override
    public final Object invoke(Object obj) {
        String newTag = (String) obj;
        ViewFileActivityYakinIOn viewFileActivityYakinIOn = this.activity;
        // The DAO gets the bookmark's old tag and the new one, not its id.
        viewFileActivityYakinIOn.database.bookmarkDao().updateTag(this.bookmark.tag, newTag);
        Intent intent = new Intent("reload_list_bookmark");
        LocalBroadcastManager.getInstance(viewFileActivityYakinIOn).sendBroadcast(intent);
        viewFileActivityYakinIOn.adsContainer.setVisibility(View.VISIBLE);
        return null;
    }
}
