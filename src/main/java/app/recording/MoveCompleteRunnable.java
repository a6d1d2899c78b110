/*
 * updated is a count of changed rows. Any value above 0 makes item the player's current item and
 * puts its name in the title before the success toast, while 0 shows only the error toast.
 */
package app.recording;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.raldanix.recorder.voicerecorder.R;
import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn;

/** On the main thread after the player's rename: the screen shows the renamed item, or the error. */
public final class MoveCompleteRunnable implements Runnable {
    public final BookmarkStore repository;
    public final int updated;
    public final Activity activity;
    public final Context context;
    public final Item item;

    public MoveCompleteRunnable(BookmarkStore repository, int updated, Activity activity, Context context, Item item) {
        this.repository = repository;
        this.updated = updated;
        this.activity = activity;
        this.context = context;
        this.item = item;
    }

    @Override
    public void run() {
        if (updated > 0) {
            // currentItem is static, so later reads, such as the share action's file path, use the
            // renamed item.
            ViewFileActivityYakinIOn.currentItem = item;
            ViewFileActivityYakinIOn.titleText.setText(item.name);
        }
        Toast.makeText(context, updated > 0 ? R.string.toast_file_renamed : R.string.toast_file_renamed_error, Toast.LENGTH_SHORT).show();
    }
}
