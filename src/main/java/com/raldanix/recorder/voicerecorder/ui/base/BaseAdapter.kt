/*
 * Generic RecyclerView adapter over a mutable list in which every row is inflated from the single
 * data-binding layout given by getLayoutRes and then wrapped by the subclass's createVH. When a
 * row is bound, its holder is cast to BaseVH and given the item at that position. Each holder
 * sends taps on its root view to onItemClickListener with the item at its current position.
 * addList and insertList change the backing list in place and then notify the adapter.
 */
package com.raldanix.recorder.voicerecorder.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.raldanix.recorder.voicerecorder.tap

abstract class BaseAdapter<DB : ViewDataBinding, M>(var listData: MutableList<M>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned only once the adapter is attached to a RecyclerView; reading it earlier throws.
     */
    protected lateinit var recyclerView: RecyclerView

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    protected abstract fun createVH(binding: DB): RecyclerView.ViewHolder

    protected abstract fun getLayoutRes(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                getLayoutRes(),
                parent,
                false
            )

        return createVH(binding as DB)
    }

    /**
     * Every holder that createVH returns must extend BaseVH, or this cast throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as BaseVH<*>).bind(listData[position])

    override fun getItemCount(): Int {
        return listData.size
    }

    /**
     * Replaces the whole contents and redraws every row, with no item animations.
     */
    fun addList(newList: MutableList<M>) {
        listData.clear()
        listData.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * fromIdx must be between 0 and the current size. For example, inserting 2 items at 3 into a
     * list of 5 puts them at positions 3 and 4 and moves the old rows 3 and 4 to 5 and 6.
     */
    fun insertList(fromIdx: Int, insertedList: MutableList<M>) {
        listData.addAll(fromIdx, insertedList)
        notifyItemRangeInserted(fromIdx, insertedList.size)
    }

    abstract inner class BaseVH<T>(val binding: DB) :
        RecyclerView.ViewHolder(binding.getRoot()){

        init {
            binding.root.tap {
                // The position is read when the tap happens, not when the holder is created, so
                // the click reports the item currently shown in this recycled holder.
                onItemClickListener(listData[adapterPosition])
            }
        }

        open fun bind(data: M) {
            binding.executePendingBindings()
        }

        open fun onItemClickListener(data: M){

        }
    }
}
