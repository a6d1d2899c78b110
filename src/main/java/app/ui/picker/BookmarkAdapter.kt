/*
 * Shows bookmarks in a RecyclerView, one row per Bookmark with its tag as the label. Each bind
 * attaches two listeners that carry the row position back to the adapter. Tapping the icon runs
 * clickOptionBookmark, and tapping the rest of the row runs clickChooseBookmark.
 */
package app.ui.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemEffectBinding
import app.recording.Bookmark

import com.raldanix.recorder.voicerecorder.R

class BookmarkAdapter(
        val context: Context,
        val listBookmark: List<Bookmark>,
        val clickChooseBookmark: (position: Int) -> Unit,
        val clickOptionBookmark: (position: Int) -> Unit
) : RecyclerView.Adapter<BookmarkAdapter.BookmarkViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookmarkViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_choose_bookmark, parent, false)
        return BookmarkViewHolder(view)
    }

    override fun getItemCount(): Int = listBookmark.size

    override fun onBindViewHolder(holder: BookmarkViewHolder, position: Int) {
        holder.binding.labelView.text = listBookmark[position].tag
        // Listeners are rebuilt on every bind and keep the position from that bind, so rows must
        // be rebound after listBookmark changes for callback indexes to match the list.
        holder.binding.iconView.setOnClickListener(BookmarkOptionClickListener(this, position))
        holder.binding.contentLayout.setOnClickListener(BookmarkChooseClickListener(this, position))
    }

    /**
     * The binding is made once per inflated view, so onBindViewHolder only sets data.
     */
    class BookmarkViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemEffectBinding

        init {
            binding = ItemEffectBinding.bind(view)
        }
    }
}
