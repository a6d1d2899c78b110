/*
 * Callbacks used by RecordListAdapter. The adapter calls onRecordDeleted from the favourite icon,
 * passing the item's current fav value.
 */
package app.ui.folder

import android.view.View
import app.recording.Item

/** What a row of [RecordListAdapter] reports: a tap, its favourite icon, its menu. */
interface RecordActionListener {
    fun onRecordDeleted(position: Int, recordId: Int, isFavorite: Int)

    fun onItemOptionClick(recording: Item, position: Int, view1: View, index: Int, isFavorite: Int)

    fun onRecordClick(recording: Item)
}
