/*
 * Dismiss listener that shows the activity's ad container again whenever its dialog is dismissed,
 * whatever caused the dialog to close.
 */
package listeners;

import android.view.View;
import android.content.DialogInterface;

import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn;

public final class ShowViewOnDismiss implements DialogInterface.OnDismissListener {

    public final ViewFileActivityYakinIOn activity;

    public ShowViewOnDismiss(ViewFileActivityYakinIOn viewFileActivityYakinIOn) {
        this.activity = viewFileActivityYakinIOn;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.adsContainer.setVisibility(View.VISIBLE);
    }
}
