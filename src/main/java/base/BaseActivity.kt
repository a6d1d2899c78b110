/*
 * Base activity that applies the stored language, inflates a data-bound layout from the subclass's
 * layout id and then runs a fixed chain of optional setup hooks. Whenever the window gains focus,
 * it applies full-screen immersion again through fullScreenImmersive, which subclasses may
 * override.
 */
package base

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import app.support.LocaleHelper

import androidx.appcompat.app.AppCompatActivity

import androidx.viewbinding.ViewBinding

/**
 * Subclasses supply the layout and the setup hooks they need; screens change immersion through
 * fullScreenImmersive.
 */
abstract class BaseActivity<VB: ViewBinding> : AppCompatActivity() {


    /**
     * Assigned only in onCreate when getLayoutId is non-zero. Reading it, or calling getBinding,
     * before then or in a screen that returns 0 throws UninitializedPropertyAccessException.
     */
    lateinit var mDataBinding: VB
    val tag = "BaseActivity"

    open fun fullScreenImmersive(view: View) {

        view.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

    }

    open fun getLayoutId(): Int = 0
    open fun onPreInit() {}
    open fun initView() {}
    open fun initViews() {}
    open fun setupIntroPager() {}
    open fun setupNextButton() {}
    open fun initListener() {}

    fun getBinding(): VB = mDataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleHelper.applyLanguage(this)
        // Screens that set their own content view give no layout id.
        if (getLayoutId() == 0) return
        // Runs before the content view is set, so mDataBinding is not yet assigned here.
        onPreInit()
        DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId()).also {
          mDataBinding = it  as VB}
        // Runs once the binding is assigned; the hooks after it follow in this fixed order.
        initView()
        initViews()
        setupIntroPager()
        setupNextButton()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        com.nlbn.ads.util.b_2.f().e(this.javaClass)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Runs on each focus gain, not only the first, so immersion is set again every time
            // the window comes back into focus.
            window?.let { fullScreenImmersive(it.decorView) }
        }
    }
}
