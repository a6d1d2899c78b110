/*
 * Runs one of two bookmark-related UI actions, chosen by an integer code fixed at construction, as
 * a no-argument Kotlin callback that always returns null. Code 0 expects a
 * ViewFileActivityYakinIOn target and prompts the user for a bookmark name. Any other code expects
 * a RecordFragment.BookmarkPanelCallback and resets that fragment's bookmark panel.
 */
package listeners;

import android.view.View;
import com.raldanix.recorder.voicerecorder.R;
import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn;

import app.recording.Item;
import kotlin.jvm.functions.Function0;
import recording.RecordFragment;

public final class BookmarkActionFunction implements Function0 {
    public final int action;
    /**
     * Cast in invoke according to action, so a target of the wrong type for its code fails with
     * ClassCastException.
     */
    public final Object target;

    public BookmarkActionFunction(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                ViewFileActivityYakinIOn viewFileActivityYakinIOn = (ViewFileActivityYakinIOn) obj;
                Item item = viewFileActivityYakinIOn.currentItem;
                viewFileActivityYakinIOn.showToast(viewFileActivityYakinIOn, viewFileActivityYakinIOn.getString(R.string.txt_please_enter_bookmark_name));
                return null;
            default:
                RecordFragment recordFragment = ((RecordFragment.BookmarkPanelCallback) obj).recordFragment;
                recordFragment.adContainer.setVisibility(View.VISIBLE);
                recordFragment.cancelButton.setVisibility(View.GONE);
                recordFragment.saveButton.setVisibility(View.GONE);
                recordFragment.bookmarks.clear();
                return null;
        }
    }
}
