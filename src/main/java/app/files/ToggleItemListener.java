/*
 * Flips the favorite flag of one list row. It sets the item's favorite to 1 when rowState is 0 and
 * to 0 otherwise. It then refreshes that row through the static adapter and writes the new value,
 * together with option, through the store's DAO.
 */
package app.files;

import android.app.Dialog;
import android.view.View;

import java.util.List;

import app.recording.Item;

public final class ToggleItemListener implements View.OnClickListener {
    public final FileListFragment fragment;
    public final int position;
    public final int rowState;
    public final int option;

    public ToggleItemListener(
            FileListFragment fragment, int position, int rowState, int option, Dialog dialog) {
        this.fragment = fragment;
        this.position = position;
        this.rowState = rowState;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        List<Item> recordItemList = FileListFragment.adapter.records;
        int rowIndex = this.position;
        recordItemList.get(rowIndex)
                .favorite = this.rowState == 0 ? 1 : 0;
        FileListFragment.adapter.notifyItemChanged(rowIndex);
        // For example, rowState 0 sets favorite to 1 and calls updateFlags(1, option). position
        // must lie within the adapter's list, or get throws IndexOutOfBoundsException.
        FileListFragment.adapter.repository.dao.updateFlags(recordItemList.get(rowIndex).favorite, this.option);
    }
}
