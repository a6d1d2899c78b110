/*
 * Base for activities that apply the saved language, inflate a data-binding layout as content, and
 * then let subclasses set up views in two steps. On each resume it tells the app-open ad manager
 * that resume ads may show for this activity's class, and disableAdsResume turns that off for the
 * same class. Each time the window gains focus, the navigation bar is hidden in sticky immersive
 * mode. It also has two connectivity checks that look at every network the ConnectivityManager
 * reports, each using a different rule.
 */
package com.raldanix.recorder.voicerecorder.ui.base

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.nlbn.ads.util.AppOpenManager
import app.support.LocaleHelper

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    open val TAG = "BaseActivity"
    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException. The
     * cast to VB is unchecked, so the layout from getContentView must generate the subclass's
     * binding type, or a ClassCastException shows up where the binding is first used.
     */
    lateinit var mDataBinding : VB
        protected set

    /**
     * The locale is applied before the layout is inflated and set as content, so its texts are in
     * the chosen language; then initView runs before bindView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleHelper.applyLanguage(this)
        mDataBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, getContentView()) as VB

        initView()
        bindView()
    }

    abstract fun initView()
    abstract fun bindView()
    abstract fun getContentView(): Int

    /**
     * The flags are applied again on every focus gain, so the navigation bar is hidden again after
     * the window has lost focus and got it back.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            fullScreenImmersive(window)
        }
    }

    override fun onResume() {
        super.onResume()
        // javaClass is the concrete subclass, so both this call and disableAdsResume act on that
        // activity class only.
        AppOpenManager.getInstance().enableAppResumeWithActivity(javaClass)
    }

    fun disableAdsResume() {
        AppOpenManager.getInstance().disableAppResumeWithActivity(javaClass)
    }

    open fun fullScreenImmersive(window: Window?) {
        if (window != null) {
            val decorView: View = window.decorView
            fullScreenImmersive(decorView)
        }
    }

    open fun fullScreenImmersive(view: View) {
        // In sticky immersive mode a swipe shows the bars for a moment, and they hide again
        // without this code running.
        val uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        view.systemUiVisibility = uiOptions
    }

    /**
     * Returns true at the first network in the CONNECTED state, whatever its type; if the service
     * is missing or an exception is thrown, it returns false.
     */
    fun isNetworkAvailable(activity: Activity): Boolean {
        try {
            val conn =
                activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                    ?: return false
            val infos = conn.allNetworkInfo
            for (info in infos) {
                if (info.state == NetworkInfo.State.CONNECTED) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Only networks whose type name is WIFI or MOBILE count, compared without regard to case. For
     * example, a device connected only by ethernet gives false here but true from
     * isNetworkAvailable.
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
