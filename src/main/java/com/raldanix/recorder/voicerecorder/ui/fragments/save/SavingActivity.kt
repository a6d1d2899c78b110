/*
 * Post-save screen that reads the saved recording from the launching intent, shows its name and
 * offers two exits. One tap target opens the file-view screen for that record and closes this one.
 * The other clears the chosen voice effect, raises the static returnedHome flag, counts a return
 * home, and restarts MainActivity with the whole task closed. A native ad slot is filled either
 * from an ad already cached in AdRequestState.trimAd or, if none is cached, from a fresh request
 * shown behind a shimmer placeholder. record is set in initView, so both click handlers depend on
 * that having run first.
 */
package com.raldanix.recorder.voicerecorder.ui.fragments.save

import android.content.Intent
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import ads.AdManager
import app.databinding.FrameImageLinearBinding
import app.rate.setClickAction
import app.recording.Item
import androidx.activity.result.contract.ActivityResultContracts
import app.support.AdConsentChecker
import app.support.AdRequestState
import app.support.NetworkChecker
import app.util.createBundle
import base.BaseActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.f_2
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.ui.activities.MainActivity
import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn
import com.raldanix.recorder.voicerecorder.ui.fragments.voice_effect.SolviRioActivity
import java.io.File

class SavingActivity : BaseActivity<FrameImageLinearBinding>(){
    val fileName = ""
    val extraOne = ""
    val extraTwo = ""
    companion object {
        @JvmField
        var returnedHome = false
    }


    /**
     * Back presses are swallowed, so this screen is left only through the two click handlers.
     */
    override fun onBackPressed() {
    }
    override fun initListener() {
        mDataBinding.linearLayout.setClickAction {
            // record can be null here if the intent carried no "DATA_RECORD" extra; it is passed
            // on unchanged.
            val intent = ViewFileActivityYakinIOn.newIntent(this@SavingActivity, record)
            // REORDER_TO_FRONT brings an existing instance of the view screen forward instead of
            // stacking a new one.
            intent.addFlags(Intent. FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
            finish()
            // The Downloads/VoiceEffects folder under external storage is created if absent; the
            // result of mkdirs is not checked.
            val dir_download = File( Environment.getExternalStorageDirectory().path + "/" + "${Environment.DIRECTORY_DOWNLOADS}" +"/VoiceEffects")
            if (!dir_download.exists())   dir_download.mkdirs()
            Log.d(tag, "bindView: ${File(dir_download, fileName).path}")
            Log.d(tag, "bindView: "+fileName)
            Log.d(tag, "bindView: "+extraOne)
            Log.d(tag, "bindView: "+extraTwo)

        }
        mDataBinding.imageView.setClickAction {
            SolviRioActivity.selectedEffect = null

            val bundle = createBundle("open", "preview")

            returnedHome = true

            AdConsentChecker.incrementBackHomeCount(this@SavingActivity)
                    val intent = Intent(this@SavingActivity, MainActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                    // finishAffinity closes this activity and those below it in the same task, so
                    // MainActivity is left as the only screen.
                    finishAffinity()

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_saving
    }

    var record : Item? = null

    override fun initView() {
        val viewModel = ViewModelProvider(this).get(SavingViewModel::class.java)
        getSharedPreferences("MY_PRE", MODE_PRIVATE)
        // A missing extra leaves record null, and the file name TextView then shows no text.
        record = intent.getParcelableExtra("DATA_RECORD")
        mDataBinding.linearLayout.findViewById<android.widget.TextView>(R.id.tvFileName).text = record?.name

        loadNativeAd()

    }

    fun loadNativeAd() {
        // The ad shows only with a network connection, the f_2 check passing and the stored flag
        // true; a missing flag counts as true.
        if (NetworkChecker.isNetworkConnected(this) && f_2.g(this@SavingActivity).d() && getSharedPreferences("DATA_REMOTE_CONFIG", MODE_PRIVATE).getBoolean("is_load_native_success", true)) {
            mDataBinding.frameLayout.visibility = View.VISIBLE
            // A cached ad is bound at once, with no new request.
            if (AdRequestState.trimAd != null) {
                val adView = LayoutInflater.from(this).inflate(R.layout.layout_native_admod_small, null) as NativeAdView
                mDataBinding.frameLayout.removeAllViews()
                mDataBinding.frameLayout.addView(adView)
                AdManager.getInstance().n(AdRequestState.trimAd, adView)

            } else {
                // Show a shimmer placeholder while the native ad loads
                val adView = LayoutInflater.from(this).inflate(R.layout.layout_native_shimmer_small, null)
                mDataBinding.frameLayout.removeAllViews()
                mDataBinding.frameLayout.addView(adView)
                AdManager.getInstance().l(
                    this@SavingActivity,
                    object : AdManager() {
                        // On failure the placeholder is removed, leaving the frame visible but
                        // empty.
                        override fun onAdFailedToLoad() {
                            mDataBinding.frameLayout.removeAllViews()
                        }

                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            val adView = LayoutInflater.from(this@SavingActivity).inflate(R.layout.layout_native_admod_small, null) as NativeAdView
                            mDataBinding.frameLayout.removeAllViews()
                            mDataBinding.frameLayout.addView(adView)
                            AdManager.getInstance().n(nativeAd, adView)
                        }
                    },
                    getString(R.string.native_all)
                )
            }
        } else {
            mDataBinding.frameLayout.removeAllViews()
        }
    }

    init {
        // Registering in init meets the rule that result launchers must be registered before the
        // activity reaches STARTED; the callback reloads the ad slot.
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            loadNativeAd()
        }
    }

}
