/*
 * Shows folder rows, each with a record count, and routes taps through two listener classes. Row 0
 * counts every record, row 1 the favorites, and each later row counts the records whose category
 * equals its title, so the first two entries of listFile are the titles for those two totals. Taps
 * on a row go to FolderCategoryClickListener and taps on the options icon go to
 * FolderOptionClickListener, both built with the row's position.
 */
package app.ui.folder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SubtitleRowBinding
import app.recording.Item
import androidx.viewbinding.ViewBindings
import com.raldanix.recorder.voicerecorder.R

/**
 * The callbacks are read by the click listener classes; clickOptions and clickCategory receive the
 * row position, not a record index.
 */
class FolderAdapter(
    val context: Context,
    val listFile: List<String>,
    val listAllRecord: List<Item>,
    val listFavoriteRecord: List<Item>,
    val clickOptions: (Int) -> Unit,
    val clickCategoryAll: () -> Unit,
    val clickCategoryFavorite: () -> Unit,
    val clickCategory: (Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class FolderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Binds the row views and fails fast when the layout lacks one of them
        val binding: SubtitleRowBinding = run {
            // Set before each lookup, so the exception names the first missing view.
            var missingId = R.id.iv_options
            val imageView = ViewBindings.findChildViewById<View>(itemView, R.id.iv_options) as ImageView?
            if (imageView != null) {
                missingId = R.id.ll_file
                val containerLayout = ViewBindings.findChildViewById<View>(itemView, R.id.ll_file) as LinearLayout?
                if (containerLayout != null) {
                    missingId = R.id.tv_file_name
                    val titleText = ViewBindings.findChildViewById<View>(itemView, R.id.tv_file_name) as TextView?
                    if (titleText != null) {
                        missingId = R.id.tv_quantity_item
                        val subtitleText = ViewBindings.findChildViewById<View>(itemView, R.id.tv_quantity_item) as TextView?
                        if (subtitleText != null) {
                            return@run SubtitleRowBinding(
                                itemView as LinearLayout,
                                imageView,
                                containerLayout,
                                titleText,
                                subtitleText,
                            )
                        }
                    }
                }
            }
            val resourceName = itemView.resources.getResourceName(missingId)
            // Reached only when one of the lookups above returns null.
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_folder, parent, false)
        return FolderViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listFile.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only FolderViewHolder.
        val viewHolder = holder as FolderViewHolder
        viewHolder.binding.titleText.text = listFile[position]
        // Each branch picks the singular label for counts 0 and 1 and the plural otherwise, e.g. 1
        // gives "1 " plus txt_item and 4 gives "4 " plus txt_items.
        when (position) {
            0 -> {
                val itemCount = listAllRecord.size
                viewHolder.binding.subtitleText.text =
                    if (itemCount == 0 || itemCount == 1) "$itemCount ${context.getString(R.string.txt_item)}" else "$itemCount ${
                        context.getString(
                            R.string.txt_items
                        )
                    }"
            }

            1 -> {
                val itemCount = listFavoriteRecord.size
                viewHolder.binding.subtitleText.text =
                    if (itemCount == 0 || itemCount == 1) "$itemCount ${context.getString(R.string.txt_item)}" else "$itemCount ${
                        context.getString(
                            R.string.txt_items
                        )
                    }"
            }

            else -> {
                // Scans all records on each bind; a row with no matching category shows 0.
                val itemCount = listAllRecord.filter { it.category == listFile[position] }.size
                viewHolder.binding.subtitleText.text =
                    if (itemCount == 0 || itemCount == 1) "$itemCount ${context.getString(R.string.txt_item)}" else "$itemCount ${
                        context.getString(
                            R.string.txt_items
                        )
                    }"
            }
        }

        // The options icon appears only from position 3 on; rows 0, 1 and 2 hide it, yet still get
        // its click listener below.
        if (position > 2) {
            viewHolder.binding.imageView.visibility = View.VISIBLE
        } else {
            viewHolder.binding.imageView.visibility = View.GONE
        }

        // Rebuilt on every bind so the listener carries the position this holder shows now.
        viewHolder.binding.imageView.setOnClickListener(
            FolderOptionClickListener(
                position,
                this
            )
        )

        // The position selects the callback in FolderCategoryClickListener: 0, 1 or a category
        // row.
        val folderClickListener = FolderCategoryClickListener(position, this)
        viewHolder.binding.containerLayout.setOnClickListener(folderClickListener)
    }
}
