/*
 * A click calls performAction, which each subclass implements; the clicked view is not passed on.
 */
package app.rate;

import android.view.View;

/** A player control: a click runs its action. */
public abstract class PlayerAction implements View.OnClickListener {
    public abstract void performAction();

    @Override
    public void onClick(View v) {
        performAction();
    }
}
