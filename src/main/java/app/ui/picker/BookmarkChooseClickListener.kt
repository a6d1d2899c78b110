/*
 * Passes a row tap to the adapter's clickChooseBookmark with the position captured at bind time.
 */
package app.ui.picker

import android.view.View

class BookmarkChooseClickListener(private val adapter: BookmarkAdapter, private val position: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        adapter.clickChooseBookmark(position)
    }
}
