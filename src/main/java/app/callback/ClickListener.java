/*
 * Lets one handler serve many views. Each listener keeps a fixed id, and a click passes that id
 * with the clicked view, so the handler tells the sources apart by id.
 */
package app.callback;

import android.view.View;

/** Click listener of a binding: forwards the click to its handler with the source id given. */
public final class ClickListener implements View.OnClickListener {
    public interface ClickHandler {
        void handleClick(int id, View view);
    }

    final ClickHandler handler;
    final int id;

    public ClickListener(ClickHandler handler, int id) {
        this.handler = handler;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        handler.handleClick(id, view);
    }
}
