/*
 * Forwards every long click with position 0 and the view, then returns true so the event is
 * consumed and no context menu follows.
 */
package callback;

import android.view.View;

/** Long-click listener of a list item binding: forwards the long click and consumes it. */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public interface LongClickCallback {
        void onItemClick(int itemPosition, View view);
    }

    final LongClickCallback callback;

    public ItemLongClickListener(LongClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onLongClick(View view) {
        callback.onItemClick(0, view);
        return true;
    }
}
