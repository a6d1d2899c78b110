/*
 * Listener for FloatingActionButton visibility changes. After the base class's onHidden runs, it
 * sets the button given at construction to INVISIBLE.
 */
package fab;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Once the button is hidden, keeps it INVISIBLE (not GONE), so it still takes part in nested scrolls. */
public final class FabHideListener extends FloatingActionButton.OnVisibilityChangedListener {
    private final FloatingActionButton button;

    public FabHideListener(FloatingActionButton button) {
        this.button = button;
    }

    @Override
    public void onHidden(FloatingActionButton fab) {
        super.onHidden(fab);
        button.setVisibility(View.INVISIBLE);
    }
}
