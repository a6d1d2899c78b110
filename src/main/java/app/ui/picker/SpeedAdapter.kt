/*
 * Lists playback speeds as rows and marks one of them with a check image. A row shows its speed
 * value, or the default label for 1.0. A tap goes through SpeedClickListener, which stores the
 * index in selectedIndex and rebinds the rows. Until the first tap, the mark follows the speed
 * saved in shared preferences.
 */
package app.ui.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.RowImageBinding

import com.raldanix.recorder.voicerecorder.R

class SpeedAdapter(
        val context: Context,
        val listSpeed: List<Double>,
        val clickChooseSpeed: (position: Int) -> Unit
) : RecyclerView.Adapter<SpeedAdapter.SpeedViewHolder>() {
    // -1 until a speed is picked; until then the saved speed is marked
    var selectedIndex = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpeedViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_choose_speed, parent, false)
        return SpeedViewHolder(view)
    }

    override fun getItemCount(): Int = listSpeed.size

    override fun onBindViewHolder(holder: SpeedViewHolder, position: Int) {
        // This is an exact comparison: 1.0 gets the localized default label, and any other value
        // is shown through Double.toString, so 1.5 shows "1.5".
        if (listSpeed[position] == 1.0) {
            holder.binding.textView.text = context.getString(R.string.txt_default)
        } else {
            holder.binding.textView.text = listSpeed[position].toString()
        }

        holder.binding.containerLayout.setOnClickListener(SpeedClickListener(this, position))

        if (selectedIndex == -1) {
            val prefs = context.getSharedPreferences("speed", Context.MODE_PRIVATE)
            val curSpeed = prefs.getString("count", "1.0")!!.toDouble()
            if (listSpeed[position] == curSpeed) {
                holder.binding.imageView.visibility = View.VISIBLE
            } else {
                holder.binding.imageView.visibility = View.INVISIBLE
            }
        } else {
            // Once a row is picked, preferences are ignored and only the row at selectedIndex
            // shows the mark.
            if (position == selectedIndex) {
                holder.binding.imageView.visibility = View.VISIBLE
            } else {
                holder.binding.imageView.visibility = View.INVISIBLE
            }
        }
    }

    class SpeedViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: RowImageBinding

        init {
            binding = RowImageBinding.bind(view)
        }
    }
}
