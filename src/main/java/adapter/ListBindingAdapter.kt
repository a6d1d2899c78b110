/*
 * Inflates each row's layout through DataBindingUtil and lets the subclass wrap the binding in a
 * holder. When a row is bound, that holder is given the item at its position, and its click
 * listener reads the same items list.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A list adapter over data-binding rows; a tap on a row goes to its holder's onItemClick. */
abstract class ListBindingAdapter<DB : ViewDataBinding, M>(val items: MutableList<M>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract fun getLayoutId(): Int

    abstract fun onCreateViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        onCreateViewHolder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), getLayoutId(), parent, false))

    /**
     * The cast holds only if the subclass's onCreateViewHolder returned one of this adapter's
     * ViewHolder instances; any other holder throws ClassCastException here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as ViewHolder<M>).bind(items[position])

    override fun getItemCount() = items.size

    abstract inner class ViewHolder<T>(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // adapterPosition is read when the tap happens, not when the holder is built, so a
            // recycled holder reports the item it currently shows.
            binding.root.setOnClickListener { onItemClick(items[adapterPosition] as T) }
        }

        open fun bind(data: T) {}

        open fun onItemClick(data: T) {}
    }
}
