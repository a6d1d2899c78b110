/*
 * Shows effect categories as tabs with a highlight on the selected ones. A tap first marks the
 * tapped category through `selectItem`, which redraws all rows. It then passes the category and
 * the holder's `position` to `onClickItem`. `selectItemForPos` sets the highlight by index instead
 * of by tap.
 */
package com.raldanix.recorder.voicerecorder.ui.fragments.voice_effect.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.raldanix.recorder.voicerecorder.R
import app.databinding.TypeItemBinding as ItemTypeEffectBinding
import app.model.EffectCategory as TypeEffectModel
import com.raldanix.recorder.voicerecorder.ui.base.BaseAdapter

class TypeEffectAdapter(
    var context: Context,
    var lists: MutableList<TypeEffectModel>,
    var onClickItem: (TypeEffectModel, Int) -> Unit
) : BaseAdapter<ItemTypeEffectBinding, TypeEffectModel>(lists) {
    override fun createVH(binding: ItemTypeEffectBinding): RecyclerView.ViewHolder {
        return TypeEffectViewHolder(binding)
    }

    inner class TypeEffectViewHolder(binding: ItemTypeEffectBinding) :
        BaseVH<ItemTypeEffectBinding>(binding) {
        override fun onItemClickListener(data: TypeEffectModel) {
            super.onItemClickListener(data)
            // The selection is updated before the callback runs, so the callback sees the new
            // highlight.
            selectItem(data)
            onClickItem.invoke(data, position)
        }

        override fun bind(data: TypeEffectModel) {
            super.bind(data)
            binding.typeView.text = data.name
            when (data.selected) {
                true -> {
                    // A selected tab gets the select border and white text; the others get the
                    // unselect border and the `btn_color_697489` text color.
                    binding.typeView.setBackgroundResource(R.drawable.border_select_type_effect)
                    binding.typeView.setTextColor(context.getColor(R.color.white))
                }

                else -> {
                    binding.typeView.setBackgroundResource(R.drawable.border_un_select_type_effect)
                    binding.typeView.setTextColor(context.getColor(R.color.btn_color_697489))
                }
            }
        }
    }

    private fun selectItem(data: TypeEffectModel) {
        try {
            lists.forEach {
                // Compares with `==`, so this uses the `equals` of `TypeEffectModel`; any
                // exception is printed and swallowed.
                if (it == data) {
                    it.selected = true
                } else {
                    it.selected = false
                }
            }
            notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun selectItemForPos(pos : Int) {
       try {
          // A `pos` outside the list, such as 7 in a list of 5, throws here. The catch prints it
          // and leaves every flag unchanged.
          val model = lists[pos]
          lists.forEach {
             if (it == model) {
                it.selected = true
             } else {
                it.selected = false
             }
          }
          notifyDataSetChanged()
       } catch (e: Exception) {
          e.printStackTrace()
       }
    }

    override fun getLayoutRes() = R.layout.item_type_effect
}
