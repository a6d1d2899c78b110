/*
 * Every click goes straight to onTap with the same view, which may be null.
 */
package com.raldanix.recorder.voicerecorder.listener

import android.view.View

/** A click listener whose subclasses answer in onTap. */
abstract class TapListener : View.OnClickListener {
    abstract fun onTap(v: View?)

    override fun onClick(v: View?) = onTap(v)
}
