/*
 * Passes an icon tap to the adapter's clickOptionBookmark with the position captured at bind time.
 */
package app.ui.picker

import android.view.View

class BookmarkOptionClickListener(private val adapter: BookmarkAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.clickOptionBookmark(position)
    }
}
