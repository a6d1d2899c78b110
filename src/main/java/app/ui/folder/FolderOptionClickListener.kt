/*
 * Passes the tapped row's position to clickOptions, then redraws every row of the adapter.
 */
package app.ui.folder

import android.view.View

class FolderOptionClickListener(
    val position: Int,
    val adapter: FolderAdapter
) : View.OnClickListener {

    override fun onClick(view: View?) {
        adapter.clickOptions(position)
        adapter.notifyDataSetChanged()
    }
}
