/*
 * Base dialog that inflates the subclass's layout with data binding, applies the cancelable flag
 * given to the constructor, and calls initData, initView and initListener around content creation.
 * onCreate is final, so subclasses cannot change that order.
 */
package base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.raldanix.recorder.voicerecorder.R

import androidx.appcompat.app.AppCompatActivity

abstract class BaseDialog<DB: ViewDataBinding>(
    val cancelable: Boolean,
    activity: AppCompatActivity
) : Dialog(activity, R.style.BaseDialog) {

    lateinit var dataBinding: DB
    abstract fun getContentView(): Int
    abstract fun initData()
    abstract fun initView()
    abstract fun initListener()

    final override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before inflation, so dataBinding is not yet assigned
        // here.
        initData()
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        dataBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), getContentView(), null, false) as DB
        setContentView(dataBinding.root)
        setCancelable(cancelable)
        initView()
        initListener()
    }
}
