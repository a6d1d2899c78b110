/*
 * Reapplies a fixed set of system UI flags to the view whenever the reported visibility lacks bit
 * 4, View.SYSTEM_UI_FLAG_FULLSCREEN.
 */
package listeners;

import android.view.View;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    public final View view;

    public SystemUiVisibilityListener(View view) {
        this.view = view;
    }

    @Override
    public final void onSystemUiVisibilityChange(int i) {
        if ((i & 4) == 0) {
            this.view.setSystemUiVisibility(4870);
        }
    }
}
