/*
 * Base for fragments that inflate a data-binding layout when getResourceLayout returns a positive
 * id and return no view otherwise. Once the view exists, every view in the tree that is not an
 * EditText gets a touch listener that hides the soft keyboard, and after that initView and
 * bindViewModel run. It also has a connectivity check that counts only connected Wi-Fi or mobile
 * networks.
 */
package com.raldanix.recorder.voicerecorder.ui.base

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<T : ViewBinding> : Fragment() {
    /**
     * Assigned only when getResourceLayout is positive; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDataBinding: T

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return onCreateViewInternal(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI(view)
        initView()
        bindViewModel()
    }

    abstract fun getResourceLayout(): Int
    abstract fun bindViewModel()
    abstract fun initView()

    @SuppressLint("ClickableViewAccessibility")
    private fun onCreateViewInternal(inflater: LayoutInflater, container: ViewGroup?): View? {
        var view: View? = null
        // A zero or negative id returns a null view; the fragment then has no UI, and the
        // framework does not call onViewCreated.
        if (getResourceLayout() > 0) {
            mDataBinding =
                DataBindingUtil.inflate<ViewDataBinding>(inflater, getResourceLayout(), container, false) as T
            view = mDataBinding.root
        }
        return view
    }

    private fun setupUI(view: View) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (view !is EditText) {
            // Returning false leaves the touch unconsumed, so clicks and scrolling on the view
            // still work after the keyboard is hidden.
            view.setOnTouchListener { _, _ ->
                hideSoftKeyboard()
                false
            }
        }
        //If a layout container, iterate over children and setup all UI
        if (view is ViewGroup) {
            // The walk goes depth-first through the whole tree. EditTexts get no listener, so
            // touching a text box does not hide the keyboard.
            for (i in 0..<view.childCount) {
                val innerView = view.getChildAt(i)
                setupUI(innerView)
            }
        }
    }


    /**
     * Does nothing when the fragment has no activity or no view has focus, because the window
     * token is taken from the focused view.
     */
    private fun hideSoftKeyboard() {
        //Find the currently focused view, so we can grab the correct window token from it.
        activity?.currentFocus?.let {
            //Hide the keyboard
            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    /**
     * Uses the same rule as the activity version: only connected WIFI or MOBILE types count, so a
     * device connected only by ethernet gives false.
     */
    fun haveNetworkConnection(context: Context): Boolean {
        val cm = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = cm.allNetworkInfo
        var wifiConnected = false
        var mobileConnected = false
        for (ni in netInfo) {
            if (ni.typeName.equals("WIFI", ignoreCase = true))
                if (ni.isConnected) wifiConnected = true
            if (ni.typeName.equals("MOBILE", ignoreCase = true))
                if (ni.isConnected) mobileConnected = true
        }
        return wifiConnected || mobileConnected
    }
}
