/*
 * Data-binding list adapter for AudioFile rows. The base class inflates item_audio, and each
 * holder writes the file's name and duration into the binding. Clicks are forwarded through
 * onItemClick to the lambda given at construction.
 */
package app.ui.recordings

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import adapter.ListBindingAdapter
import app.databinding.ItemRecordInfoBinding
import app.model.AudioFile
import com.raldanix.recorder.voicerecorder.R

/** The audio files of the pick screen; a tap hands the file to [onClickItem]. */
class RecordingAdapter(val context: Context, items: ArrayList<AudioFile>, private val onClickItem: (AudioFile) -> Unit) :
    ListBindingAdapter<ItemRecordInfoBinding, AudioFile>(items) {

    override fun getLayoutId() = R.layout.item_audio

    override fun onCreateViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder =
        object : ViewHolder<AudioFile>(binding) {
            override fun bind(data: AudioFile) {
                (binding as ItemRecordInfoBinding).titleView.text = data.name
                binding.durationView.text = data.duration
            }

            override fun onItemClick(data: AudioFile) = onClickItem(data)
        }
}
