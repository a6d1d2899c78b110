/*
 * Callback that sets the activity's ad container visible and returns null;
 * ShowBookmarkDialogAction passes it to BookmarkPromptDialog alongside the rename and delete
 * actions.
 */
package listeners;

import android.view.View;
import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn;

import kotlin.jvm.functions.Function0;

public final class ShowViewRetryAction implements Function0 {
    public final ViewFileActivityYakinIOn activity;

    public ShowViewRetryAction(ViewFileActivityYakinIOn viewFileActivityYakinIOn) {
        this.activity = viewFileActivityYakinIOn;
    }

    @Override
    public final Object invoke() {
        this.activity.adsContainer.setVisibility(View.VISIBLE);
        return null;
    }
}
