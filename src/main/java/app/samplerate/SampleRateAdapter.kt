/*
 * Shows each integer in the list as a "44.1 kHz - N kbps" row with a radio icon. A tap passes the
 * row's position to the callback, records it in selectedPosition and rebinds every row. Before any
 * tap, the marked row is the one whose value equals the int saved under "count" in the "kbps"
 * preferences, defaulting to 64. After a tap, only the tapped row is marked.
 */
package app.samplerate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldanix.recorder.voicerecorder.R
import app.databinding.ItemOptionBinding

class SampleRateAdapter(
    val context: Context,
    private val listSpeed: List<Int>,
    private val clickChooseSpeed: (Int) -> Unit,
) :
    RecyclerView.Adapter<SampleRateAdapter.SampleRateViewHolder>() {

    /**
     * -1 means no row has been tapped yet, so binding falls back to the saved preference.
     */
    var selectedPosition = -1

    override fun getItemCount(): Int = listSpeed.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SampleRateViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_choose_sample_rate, parent, false)
        return SampleRateViewHolder(view)
    }

    override fun onBindViewHolder(holder: SampleRateViewHolder, position: Int) {
        val speed = listSpeed[position]
        holder.binding.labelView.text = "44.1 kHz - $speed kbps"
        holder.binding.contentLayout.setOnClickListener {
            // The callback receives the index, not the kbps value. Rebinding every row clears the
            // old mark.
            clickChooseSpeed(position)
            selectedPosition = position
            notifyDataSetChanged()
        }


        if (selectedPosition == -1) {
            // No choice made yet: mark the value saved in preferences
            val sharePrefs = context.getSharedPreferences("kbps", Context.MODE_PRIVATE)
            // With [32, 64, 128] and nothing saved, 64 marks row 1. A saved value absent from the
            // list marks no row.
            val speed = sharePrefs.getInt("count", 64)
            if (listSpeed[position] == speed) {
                holder.binding.iconView.setImageResource(R.drawable.ic_radio_select)
            } else {
                holder.binding.iconView.setImageResource(R.drawable.ic_radio_un_select)
            }
        } else {
            if (position == selectedPosition) {
                holder.binding.iconView.setImageResource(R.drawable.ic_radio_select)
            } else {
                holder.binding.iconView.setImageResource(R.drawable.ic_radio_un_select)
            }
        }
    }

    class SampleRateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemOptionBinding.bind(itemView)
    }
}
