/*
 * Dismiss listener that makes the ad container visible when its dialog closes; FileOptionsClick
 * attaches it to the bookmark dialog to undo the GONE it set before showing.
 */
package listeners;

import android.view.View;
import android.content.DialogInterface;

import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn;

public final class ShowViewOnDismissListener implements DialogInterface.OnDismissListener {
    public final ViewFileActivityYakinIOn activity;

    public ShowViewOnDismissListener(ViewFileActivityYakinIOn viewFileActivityYakinIOn) {
        this.activity = viewFileActivityYakinIOn;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.adsContainer.setVisibility(View.VISIBLE);
    }
}
