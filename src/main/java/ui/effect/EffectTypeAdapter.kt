/*
 * Shows effect categories as selectable tabs in a RecyclerView. Unlike the effect list, a click
 * here updates the selection itself. The clicked category's flag is set and all rows rebind. Then
 * the owner's callback receives the category and its row position.
 */
package ui.effect

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTypeBinding
import app.model.EffectCategory
import com.raldanix.recorder.voicerecorder.R
import adapter.ListBindingAdapter

class EffectTypeAdapter(
    val context: Context,
    items: ArrayList<EffectCategory>,
    private val onClickItem: (EffectCategory, Int) -> Unit
) : ListBindingAdapter<ItemTypeBinding, EffectCategory>(items) {

    override fun getLayoutId(): Int = R.layout.item_type_effect

    override fun onCreateViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder {
        return TypeViewHolder(binding as ItemTypeBinding)
    }

    inner class TypeViewHolder(private val itemBinding: ItemTypeBinding) :
        ViewHolder<EffectCategory>(itemBinding) {
        override fun bind(data: EffectCategory) {
            super.bind(data)
            itemBinding.executePendingBindings()
            itemBinding.apply {
                val textV = data.name
                typeView.text = textV
                // Both branches set the background and the text colour on every bind, because
                // reused holders would otherwise keep the previous tab's look.
                if (data.selected) {
                    typeView.apply {
                        setBackgroundResource(R.drawable.border_select_type_effect)
                        setTextColor(this@EffectTypeAdapter.context.getColor(R.color.white))
                    }
                } else {
                    typeView.apply {
                        setBackgroundResource(R.drawable.border_un_select_type_effect)
                        setTextColor(this@EffectTypeAdapter.context.getColor(R.color.btn_color_697489))
                    }
                }
            }
        }

        override fun onItemClick(data: EffectCategory) {
            try {
                // Every item equal to the clicked one becomes selected, using EffectCategory's own
                // equality.
                items.forEach {
                    it.selected = it == data
                }
                notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            onClickItem(data, position)
        }
    }
}
