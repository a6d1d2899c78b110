/*
 * Base for dialogs with the BaseDialog style that inflate a data-binding layout as their content.
 * onCreate calls setLanguage before the platform setup, removes the title bar, sets the binding's
 * root as content and applies canAble as the cancelable flag, then calls initView and bindView in
 * that order.
 */
package com.raldanix.recorder.voicerecorder.ui.base

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.raldanix.recorder.voicerecorder.R

abstract class BaseDialog<DB : ViewDataBinding>(activity: Activity, var canAble: Boolean) :
    Dialog(activity, R.style.BaseDialog) {
    lateinit var dataBinding: DB

    abstract fun getContentView(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before the layout is inflated, so anything set here is in place before any view of
        // the dialog exists.
        setLanguage()
        super.onCreate(savedInstanceState)
        // The title feature has to be requested before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context),
                getContentView(),
                null,
                false
            )
        dataBinding = binding as DB
        setContentView(dataBinding.root)
        setCancelable(canAble)
        initView()
        bindView()
    }

    abstract fun initView()

    abstract fun bindView()

    abstract fun setLanguage()
}
