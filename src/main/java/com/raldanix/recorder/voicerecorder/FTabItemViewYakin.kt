/*
 * A RelativeLayout that inflates a tab layout and fills in its icon, label and underline from the
 * position index given at construction. Indexes 0 to 3 each pick their own icon and title. Any
 * other index falls back to the same look as index 0. All four use the same underline background.
 * toggleTintColor shows the underline for the touched tab and hides it otherwise.
 */
package com.raldanix.recorder.voicerecorder

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

class FTabItemViewYakin(context: Context, private val index: Int) : RelativeLayout(context) {
    var tabIcon: AppCompatImageView? = null
    var tabText: TextView? = null
    /**
     * Copy of the constructor index, assigned during init, so it is non-null once construction
     * finishes.
     */
    var mIndex: Int? = null
    var viewLine: View? = null

    init {
        // Inflation must run before setupView, because the findViewById calls there look up the
        // children this call adds.
        inflate(context, R.layout.ftab_item_yakin, this)
        setupView()
    }

    private fun setupView() {
        mIndex = index
        tabIcon = findViewById(R.id.tab_icon)
        tabText = findViewById(R.id.tab_text)
        viewLine = findViewById(R.id.idLineItem)
        when (index) {
            0 -> {
                tabIcon?.setImageResource(R.drawable.ftab_icon_record)
                tabText?.text = context.getString(R.string.tab_title_record)
                viewLine?.setBackgroundResource(R.drawable.bg_record)
            }

            1 -> {
                tabIcon?.setImageResource(R.drawable.ftab_icon_file)
                tabText?.text = context.getString(R.string.tab_title_saved_recordings)
                viewLine?.setBackgroundResource(R.drawable.bg_record)
            }

            2 -> {
                tabIcon?.setImageResource(R.drawable.ftab_icon_schedule)
                tabText?.text = context.getString(R.string.effects)
                viewLine?.setBackgroundResource(R.drawable.bg_record)
            }

            3 -> {
                tabIcon?.setImageResource(R.drawable.ftab_icon_setting)
                tabText?.text = context.getString(R.string.tab_title_setting)
                viewLine?.setBackgroundResource(R.drawable.bg_record)
            }

            else -> {
                tabIcon?.setImageResource(R.drawable.ftab_icon_record)
                tabText?.text = context.getString(R.string.tab_title_record)
                viewLine?.setBackgroundResource(R.drawable.bg_record)
            }
        }
    }

    companion object {
        fun create(context: Context, index: Int): FTabItemViewYakin {
            return FTabItemViewYakin(context, index)
        }
    }

    fun toggleTintColor(isTouching: Boolean) {
        viewLine?.apply {
            if (isTouching) {
                this.visible()
            } else {
                this.gone()
            }
        }
        // White is applied in both states, so the touched and untouched tabs differ only in
        // whether the underline is shown.
        val color = ContextCompat.getColor(context, R.color.white)
        tabIcon?.let { ImageViewCompat.setImageTintList(it, ColorStateList.valueOf(color)) }
        tabText?.setTextColor(color)
    }
}
