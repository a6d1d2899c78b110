/*
 * Kotlin no-argument callback that shows the activity's "bookmark name already exists" message
 * through showMessage and returns null as its result.
 */
package listeners;

import com.raldanix.recorder.voicerecorder.R;
import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn;

import app.recording.Item;

import kotlin.jvm.functions.Function0;

public final class BookmarkExistsCallback implements Function0 {
    public final ViewFileActivityYakinIOn activity;

    public BookmarkExistsCallback(ViewFileActivityYakinIOn viewFileActivityYakinIOn) {
        this.activity = viewFileActivityYakinIOn;
    }

    @Override
    public final Object invoke() {
        Item item = ViewFileActivityYakinIOn.currentItem;
        ViewFileActivityYakinIOn viewFileActivityYakinIOn = this.activity;
        // The activity serves both as the Context for the message and as the source of the
        // localized string.
        viewFileActivityYakinIOn.showMessage(viewFileActivityYakinIOn, viewFileActivityYakinIOn.getString(R.string.txt_bookmark_name_already_exists));
        return null;
    }
}
