/*
 * No-argument callback that makes ViewFileActivityYakinIOn's ad container visible and returns
 * null, for dialog flows that hide the container while they are open.
 */
package listeners;

import android.view.View;
import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn;

import kotlin.jvm.functions.Function0;

public final class ShowViewAction implements Function0 {
    public final ViewFileActivityYakinIOn activity;

    public ShowViewAction(ViewFileActivityYakinIOn viewFileActivityYakinIOn) {
        this.activity = viewFileActivityYakinIOn;
    }

    @Override
    public final Object invoke() {
        this.activity.adsContainer.setVisibility(View.VISIBLE);
        return null;
    }
}
