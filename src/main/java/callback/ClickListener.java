/*
 * Holds a handler and a fixed id. On every click it passes that id as the handler's first
 * argument, together with the clicked view.
 */
package callback;

import android.view.View;

/** Click listener of a list item binding: forwards the click to its handler with the source id given. */
public final class ClickListener implements View.OnClickListener {
    public interface ClickHandler {
        void onItemClick(int itemPosition, View view);
    }

    final ClickHandler handler;
    final int id;

    public ClickListener(ClickHandler handler, int id) {
        this.handler = handler;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        handler.onItemClick(id, view);
    }
}
