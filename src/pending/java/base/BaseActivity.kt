package base

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import app.support.LocaleHelper

import compat.CompatActivity

import viewbinding.ViewBinding

/**
 * Subclasses supply the layout and setup hooks; onCreate and onWindowFocusChanged are final, so
 * screens change immersion through fullScreenImmersive.
 */
abstract class BaseActivity<VB: ViewBinding> : CompatActivity() {


    lateinit var mDataBinding: VB
    val tag = "BaseActivity"

    open fun fullScreenImmersive(view: View) {

        view.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

    }

    abstract fun getContentView(): Int
    abstract fun initView()
    abstract fun initListener()

    /**
     * Order matters: language is applied, then the binding is set, and only then do initView and
     * initListener run, which may read mDataBinding.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleHelper.applyLanguage(this)
        DataBindingUtil.setContentView<ViewDataBinding>(this, getContentView()).also {
          mDataBinding = it  as VB}
        initView()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        com.nlbn.ads.util.b_2.f().e(this.javaClass)
    }

    /**
     * Immersive flags are set again each time the window regains focus.
     */
    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            window?.let { fullScreenImmersive(it.decorView) }
        }
    }
}
