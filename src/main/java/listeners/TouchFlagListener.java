/*
 * Sets CuttedActivityYakin's paused flag on every touch, so SeekBarChangeListener treats the next
 * progress change as a seek by the user.
 */
package listeners;

import android.view.MotionEvent;
import android.view.View;

import com.raldanix.recorder.voicerecorder.ui.activities.CuttedActivityYakin;

public final class TouchFlagListener implements View.OnTouchListener {
    public final CuttedActivityYakin activity;

    public TouchFlagListener(CuttedActivityYakin cuttedActivityYakin) {
        this.activity = cuttedActivityYakin;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.activity.paused = true;
        // Returning false leaves the event unconsumed, so the seek bar still handles the drag
        // itself.
        return false;
    }
}
