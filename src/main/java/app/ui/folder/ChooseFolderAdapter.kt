/*
 * Lists folder categories as selectable rows and keeps one selection in selectedPosition. Before
 * any tap, the row named "Recorder" shows the chosen icon and is reported to clickChooseFolder
 * while it is bound. A tap goes through ChooseFolderClickListener, which reports that row, stores
 * it and rebinds every row so the chosen icon moves to it.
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
import app.databinding.ItemSettingBinding
import app.recording.Category
import androidx.viewbinding.ViewBindings
import com.raldanix.recorder.voicerecorder.R
import ui.permission.ChooseFolderListener

class ChooseFolderAdapter(
    val context: Context,
    val listFile: List<Category>,
    val clickChooseFolder: ChooseFolderListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * -1 means no row has been tapped yet; after a tap it holds that row's position in listFile.
     */
    var selectedPosition: Int = -1

    class ChooseFolderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Binds the row views and fails fast when the layout lacks one of them
        val binding: ItemSettingBinding = run {
            // Set before each lookup, so the exception names the first view the layout lacks.
            var missingId = R.id.iv_choose_folder
            val iconView = ViewBindings.findChildViewById<View>(itemView, R.id.iv_choose_folder) as ImageView?
            if (iconView != null) {
                missingId = R.id.ll_choose_folder
                val contentLayout = ViewBindings.findChildViewById<View>(itemView, R.id.ll_choose_folder) as LinearLayout?
                if (contentLayout != null) {
                    missingId = R.id.tv_name_folder
                    val labelView = ViewBindings.findChildViewById<View>(itemView, R.id.tv_name_folder) as TextView?
                    if (labelView != null) {
                        return@run ItemSettingBinding(
                            itemView as LinearLayout,
                            iconView,
                            contentLayout,
                            labelView
                        )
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
            LayoutInflater.from(context).inflate(R.layout.item_choose_folder, parent, false)
        return ChooseFolderViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listFile.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ChooseFolderViewHolder
        if (listFile[position].nameCategory == "Recorder" && selectedPosition == -1) {
            viewHolder.binding.iconView.setImageResource(R.drawable.ic_choose_folder)
        }
        viewHolder.binding.labelView.text = listFile[position].nameCategory
        // The listener captures this row's position at bind time.
        viewHolder.binding.contentLayout.setOnClickListener(
            ChooseFolderClickListener(
                this,
                position
            )
        )

        // Until the user picks a folder, the "Recorder" folder counts as chosen
        if (selectedPosition == -1) {
            if (listFile[position].nameCategory == "Recorder") {
                viewHolder.binding.iconView.setImageResource(R.drawable.ic_choose_folder)
                // Runs on each bind of the Recorder row while nothing is selected, so the listener
                // can be told about it more than once, e.g. each time the row scrolls back into
                // view.
                clickChooseFolder(position)
            } else {
                viewHolder.binding.iconView.setImageResource(R.drawable.ic_no_choose_folder)
            }
        } else if (position == selectedPosition) {
            viewHolder.binding.iconView.setImageResource(R.drawable.ic_choose_folder)
        } else {
            viewHolder.binding.iconView.setImageResource(R.drawable.ic_no_choose_folder)
        }
    }

}
