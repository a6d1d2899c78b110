/*
 * Shows a list of effects as RecyclerView rows, each with a name and an icon, and highlights the
 * selected one. Selection lives in each item's selected flag. A row click does not change the
 * flags; it only passes the item to onClickItem. selectItem rewrites the flags and rebinds every
 * row.
 */
package ui.effect

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageRelativeBinding
import app.model.EffectItem
import com.bumptech.glide.Glide
import com.raldanix.recorder.voicerecorder.R
import adapter.ListBindingAdapter

class EffectAdapter(
    val context: Context,
    items: ArrayList<EffectItem>,
    private val onClickItem: (EffectItem) -> Unit
) : ListBindingAdapter<ImageRelativeBinding, EffectItem>(items) {


    override fun getLayoutId(): Int = R.layout.item_effect

    override fun onCreateViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder {
        return ItemViewHolder(binding as ImageRelativeBinding)
    }

    inner class ItemViewHolder(private val itemBinding: ImageRelativeBinding) :
        ViewHolder<EffectItem>(itemBinding) {
        override fun bind(data: EffectItem) {
            super.bind(data)
            itemBinding.executePendingBindings()
            itemBinding.apply {
                val textV = data.name
                textView.text = textV
                val relativeLayout = relativeLayout
                // Selected rows paint the name with a two-colour gradient shader instead of a
                // plain colour.
                if (data.selected) {
                    relativeLayout.setBackgroundResource(R.drawable.bg_stroke_effect_selected)
                    val paint: Paint = textView.paint
                    val width = paint.measureText(textView.text.toString())
                    // The gradient spans the box from (0,0) to (measured text width, text size),
                    // so a 120 px wide name at 40 px size gets exactly one gradient across it;
                    // REPEAT tiles the colours beyond that box.
                    val textShader: Shader = LinearGradient(
                        0f, 0f, width, textView.textSize,
                        intArrayOf(
                            Color.parseColor("#FFFF512F"),
                            Color.parseColor("#FFF09819")
                        ), null, Shader.TileMode.REPEAT
                    )
                    textView.paint.shader = textShader
                } else {
                    relativeLayout.setBackgroundResource(R.drawable.bg_stroke_effect_unselected)
                    // The shader must be cleared because holders are reused, and a row last bound
                    // as selected would otherwise keep its gradient.
                    textView.paint.shader = null
                    textView.setTextColor(Color.BLACK)
                }

                Glide.with(context)
                    .load(data.icon)
                    .into(imageView)
            }
        }

        override fun onItemClick(data: EffectItem) {
            onClickItem.invoke(data)
        }
    }

    /**
     * Every item whose name equals the given one becomes selected and all others are cleared, so
     * items that share a name are selected together.
     */
    fun selectItem(data: EffectItem) {
        items.forEach {
            it.selected = it.name == data.name
        }
        notifyDataSetChanged()
    }


}
