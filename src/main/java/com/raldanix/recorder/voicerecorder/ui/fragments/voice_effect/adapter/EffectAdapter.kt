/*
 * Lists voice effects as tiles with a name and an icon, and reports taps through `onClickItem`.
 * `selectItem` sets the `selected` flag on the items and redraws every row. `bind` then reads that
 * flag to show the `iv_effect` view and dim the icon. The icon is loaded with Glide using the
 * adapter's context.
 */
package com.raldanix.recorder.voicerecorder.ui.fragments.voice_effect.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.raldanix.recorder.voicerecorder.R
import app.databinding.AvatarEffectBinding as ItemEffectBinding
import com.raldanix.recorder.voicerecorder.gone
import app.model.EffectItem as EffectModel
import com.raldanix.recorder.voicerecorder.ui.base.BaseAdapter
import com.raldanix.recorder.voicerecorder.visible

class EffectAdapter(
    var context: Context,
    var lists: MutableList<EffectModel>,
    var onClickItem: (EffectModel) -> Unit
) : BaseAdapter<ItemEffectBinding, EffectModel>(lists) {
    override fun createVH(binding: ItemEffectBinding): RecyclerView.ViewHolder {
        return EffectViewHolder(binding)
    }

    inner class EffectViewHolder(binding: ItemEffectBinding) :
        BaseVH<ItemEffectBinding>(binding) {
        /**
         * Only forwards the tap; the highlight changes only when the caller also calls
         * `selectItem`.
         */
        override fun onItemClickListener(data: EffectModel) {
            super.onItemClickListener(data)
            onClickItem.invoke(data)
        }

        override fun bind(data: EffectModel) {
            super.bind(data)
            binding.textView.text = data.name
            when (data.selected) {
                true -> {
                    binding.root.findViewById<android.view.View>(R.id.iv_effect).visible()
                    // A selected tile shows the `iv_effect` view and dims its icon to 0.6 alpha;
                    // other tiles hide that view and use full alpha.
                    binding.imageView.alpha = 0.6f
                }

                else -> {
                    binding.root.findViewById<android.view.View>(R.id.iv_effect).gone()
                    binding.imageView.alpha = 1f
                }
            }
            Glide.with(context)
                .load(data.icon)
                .into(binding.imageView)
        }
    }

    /**
     * Matches on `name`, so every item sharing the tapped name becomes selected and all others are
     * cleared.
     */
    fun selectItem(data: EffectModel) {
        lists.forEach {
             it.selected = it.name == data.name
        }
        notifyDataSetChanged()
    }

    override fun getLayoutRes(): Int = R.layout.item_effect
}
