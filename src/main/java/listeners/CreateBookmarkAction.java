/*
 * Saves a named bookmark for the recording shown in ViewFileActivityYakinIOn when the name dialog
 * returns a string. It then sends a local broadcast so bookmark lists reload. The position is the
 * seek bar progress that FileOptionsClick captured when it opened the dialog.
 */
package listeners;

import android.view.View;
import android.content.Intent;

import com.raldanix.recorder.voicerecorder.R;
import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn;

import app.recording.Bookmark;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import kotlin.jvm.functions.Function1;

public final class CreateBookmarkAction implements Function1 {
    public final ViewFileActivityYakinIOn activity;
    public final long positionMillis;

    public CreateBookmarkAction(ViewFileActivityYakinIOn viewFileActivityYakinIOn, long time) {
        this.activity = viewFileActivityYakinIOn;
        this.positionMillis = time;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        ViewFileActivityYakinIOn viewFileActivityYakinIOn = this.activity;
        // FileOptionsClick assigns pendingDialog when it opens the bookmark dialog; if it is null,
        // nothing is stored and only the other toast is shown.
        if (viewFileActivityYakinIOn.pendingDialog != null) {
            viewFileActivityYakinIOn.showToast(viewFileActivityYakinIOn, viewFileActivityYakinIOn.getString(R.string.txt_bookmark_created_successfully));
            int i = ViewFileActivityYakinIOn.currentItem.id;
            long time = this.positionMillis;
            // The bookmark is tied to the current item's id and stores the position as a float,
            // e.g. progress 42000 becomes 42000.0f.
            Bookmark bookmark = new Bookmark(str, (float) time, i);
            viewFileActivityYakinIOn.database.bookmarkDao().insertBookmark(bookmark);
            Intent intent = new Intent("reload_list_bookmark");
            LocalBroadcastManager.getInstance(viewFileActivityYakinIOn).sendBroadcast(intent);
        } else {
            viewFileActivityYakinIOn.showToast(viewFileActivityYakinIOn, viewFileActivityYakinIOn.getString(R.string.txt_bookmark_failed_successfully));
        }
        // Runs on both branches, so the ad container reappears once the dialog flow ends.
        viewFileActivityYakinIOn.adsContainer.setVisibility(View.VISIBLE);
        return null;
    }
}
