/*
 * Shows a list of GuideModel items as rows inflated from one layout resource, and relies on
 * BaseAdapter for inflation, position lookup and click wiring. Each holder writes the item's title
 * and content into two text views, then loads the item's drawable into the image view through
 * Glide, using the adapter's context.
 */
package com.raldanix.recorder.voicerecorder.ui.activities.tutorial.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.raldanix.recorder.voicerecorder.R
import app.databinding.GuideItemBinding
import com.raldanix.recorder.voicerecorder.model.GuideModel
import com.raldanix.recorder.voicerecorder.ui.base.BaseAdapter

class TutorialAdapter(var context: Context,private var lists: MutableList<GuideModel>): BaseAdapter<GuideItemBinding,GuideModel>(lists) {

    override fun createVH(binding: GuideItemBinding): RecyclerView.ViewHolder {
        return TutorialViewHolder(binding)
    }

    /**
     * BaseAdapter inflates this layout and casts the result to GuideItemBinding without a check,
     * so it must be the layout that generates that binding class.
     */
    override fun getLayoutRes(): Int {
        return R.layout.item_tutorial
    }


    inner class TutorialViewHolder(binding: GuideItemBinding): BaseVH<Any>(binding){
        override fun onItemClickListener(data: GuideModel) {
            super.onItemClickListener(data)
        }

        override fun bind(data: GuideModel) {
            // The base bind runs pending data bindings first; the text and image set afterwards
            // are not overwritten by them.
            super.bind(data)
            binding.titleView.text = data.title
            binding.contentView.text = data.content
            // data.img is used as a drawable resource id; the drawable is resolved here, and Glide
            // only places that drawable into the view.
            Glide.with(context).load(context.getDrawable(data.img)).into(binding.imageView)
        }

    }
}
