/*
 * Click listener with an empty onClick, so clicks on its view do nothing.
 */
package listeners;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
    }
}
