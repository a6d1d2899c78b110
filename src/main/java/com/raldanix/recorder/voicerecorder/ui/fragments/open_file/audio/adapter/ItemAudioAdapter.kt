/*
 * Shows audio records as list rows and passes each tapped record to the `onClickItem` callback.
 * Each row shows the name joined to the extension, a date formatted by `UtilsYakin.formatDate`,
 * and the duration string as stored. The four sort methods sort the caller's list in place. They
 * then refill the adapter's `lists` from it and redraw every row.
 */
package com.raldanix.recorder.voicerecorder.ui.fragments.open_file.audio.adapter

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.raldanix.recorder.voicerecorder.R
import app.databinding.ItemRecordInfoBinding as ItemAudioBinding
import app.model.AudioFile as AudioModel
import com.raldanix.recorder.voicerecorder.ui.base.BaseAdapter
import app.format.Formatters as UtilsYakin

class ItemAudioAdapter(
    var context: Context,
    var lists: MutableList<AudioModel>,
    var onClickItem: (AudioModel) -> Unit,
) : BaseAdapter<ItemAudioBinding, AudioModel>(lists) {
    override fun createVH(binding: ItemAudioBinding): RecyclerView.ViewHolder {
        return AudioViewHolder(binding)
    }

    inner class AudioViewHolder(binding: ItemAudioBinding) :
        BaseVH<ItemAudioBinding>(binding) {
        /**
         * Calls the base handler first, then hands the tapped record to the callback given to the
         * constructor.
         */
        override fun onItemClickListener(data: AudioModel) {
            super.onItemClickListener(data)
            onClickItem.invoke(data)
        }

        override fun bind(data: AudioModel) {
            super.bind(data)
            // Joins name and extension with a dot, so name "memo" and wextension "m4a" show as
            // "memo.m4a".
            binding.titleView.text = data.name + "." + data.wextension
            binding.subtitleView.text = UtilsYakin.formatDate(data.wdate)
            binding.durationView.text = data.duration
            Log.d("AUDIO_DATE_CREATE", "bind: ${UtilsYakin.formatDate(data.wdate)}")
        }

    }

    override fun getLayoutRes(): Int = R.layout.item_audio

    /**
     * Newest first by `wdate`; the caller's `newList` is reordered too, and lists of zero or one
     * item are copied unsorted.
     */
    fun sortLatest(newList: MutableList<AudioModel>) {
        lists.clear()
        if (newList.size > 1) {
            newList.sortByDescending {
                it.wdate
            }
        }
        lists.addAll(newList)
        notifyDataSetChanged()
    }

    fun sortOldest(newList: MutableList<AudioModel>) {
        lists.clear()
        if (newList.size > 1) {
            newList.sortBy {
                it.wdate
            }
        }
        lists.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * Sorts on the lowercased name, Z to A, so "alpha" and "Beta" come out as "Beta", "alpha"
     * whatever their case.
     */
    fun sortLatestByFileName(newList: MutableList<AudioModel>) {
        lists.clear()
        if (newList.size > 1) {
            newList.sortByDescending {
                it.name.lowercase()
            }
        }
        lists.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * Same as above but A to Z, so "Beta" and "alpha" come out as "alpha", "Beta".
     */
    fun sortOldestByFileName(newList: MutableList<AudioModel>) {
        lists.clear()
        if (newList.size > 1) {
            newList.sortBy {
                it.name.lowercase()
            }
        }
        lists.addAll(newList)
        notifyDataSetChanged()
    }
}
