/*
 * Click handler that toggles the activity's favoriteState between 0 and 1. It writes the new value
 * as the current item's flags through bookmarkStore.dao.updateFlags, then shows the options view
 * and dismisses the dialog.
 */
package listeners;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn;

import app.recording.Item;

public final class FavoriteClickListener implements View.OnClickListener {
    public final ViewFileActivityYakinIOn activity;
    public final Dialog dialog;

    public FavoriteClickListener(ViewFileActivityYakinIOn viewFileActivityYakinIOn, Dialog dialog) {
        this.activity = viewFileActivityYakinIOn;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Item item = ViewFileActivityYakinIOn.currentItem;
        // Logs the Item's own favorite field, which this method never changes.
        Log.e("AppDebug", "recording.getFav(): " + item.favorite);
        ViewFileActivityYakinIOn viewFileActivityYakinIOn = this.activity;
        // Any value other than 0 counts as set and becomes 0, while 0 becomes 1.
        if (viewFileActivityYakinIOn.favoriteState == 0) {
            viewFileActivityYakinIOn.favoriteState = 1;
            // The stored row is chosen by currentItem.id; only favoriteState and the stored flags
            // change, and the in-memory Item stays as it was.
            viewFileActivityYakinIOn.bookmarkStore.dao.updateFlags(1, ViewFileActivityYakinIOn.currentItem.id);
        } else {
            viewFileActivityYakinIOn.favoriteState = 0;
            viewFileActivityYakinIOn.bookmarkStore.dao.updateFlags(0, ViewFileActivityYakinIOn.currentItem.id);
        }
        // The options view shows again before the dialog closes.
        viewFileActivityYakinIOn.optionsView.setVisibility(View.VISIBLE);
        this.dialog.dismiss();
    }
}
