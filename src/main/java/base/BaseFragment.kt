/*
 * Base fragment that inflates a data-bound view and then walks the whole view tree, so that
 * touching anything other than a text field goes to a keyboard-hiding listener. onCreateView and
 * onViewCreated are final, which fixes the order: initData, inflation, tree walk, initView,
 * initListener.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.raldanix.recorder.voicerecorder.R

import listeners.HideKeyboardTouchListener

import androidx.viewbinding.ViewBinding

abstract class BaseFragment<T : ViewBinding> : Fragment() {
    companion object {
        @JvmField
        val DEFAULT_VALUE : Int = 0
    }

    lateinit var mDataBinding: T

    abstract fun initData()
    abstract fun initView()
    abstract fun initListener()


    /**
     * Recurses depth-first, so every non-EditText view at any depth, containers included, gets its
     * own listener.
     */
    fun setTouchToHideKeyboard(view: View) {

        // Set up touch listener for non-text box views to hide keyboard.
        if (view !is EditText) {
            view.setOnTouchListener(HideKeyboardTouchListener(this,1))
        }
        //If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView: View = view.getChildAt(i)
                setTouchToHideKeyboard(innerView)
            }
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before inflation, so mDataBinding is not yet assigned here.
        initData()
        mDataBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_type_effects,container,false) as T
        return mDataBinding.root
    }


    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The walk happens before initView, so views that initView adds to the tree later get no
        // listener.
        setTouchToHideKeyboard(view)
        initView()
        initListener()
    }
}
