/*
 * Shows the user's recordings and hands the tapped one back to the caller as a result intent
 * carrying its path, name and duration. initView may preload the file interstitial, then builds
 * the adapter. The adapter's click handler either shows that interstitial, passing the result to
 * AudioResultCallback, or sets the result and finishes at once. initListener runs three view-model
 * lambdas through lifecycleScope.executeAsync and observes the view model's audio LiveData. It
 * reads the lateinit viewModel, so initView has to run first.
 */
package com.raldanix.recorder.voicerecorder.ui.activities.audio

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import ads.AdManager
import app.audio.RecordingListObserver
import app.audio.files.AudioViewModel
import app.audio.files.createLoadAudioLambda
import app.audio.files.createSampleAudioLambda
import app.audio.files.createShowViewLambda
import app.databinding.AudioListBaseBinding
import app.model.AudioFile
import app.support.NetworkChecker
import app.rate.executeAsync
import app.support.AdConsentChecker
import app.support.InterstitialAdState
import app.ui.recordings.RecordingAdapter
import base.BaseActivity
import com.raldanix.recorder.voicerecorder.R

 class AudioActivity : BaseActivity<AudioListBaseBinding>() {
   private lateinit var viewModel: AudioViewModel
   var adapter: RecordingAdapter? = null

    companion object{
        const val REQUEST_CODE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_audio
    }

    override fun initView() {
        // Preloads only when no file interstitial is held and consent allows it, so a cached ad is
        // not requested again.
        if (InterstitialAdState.fileInterstitialAd == null) {
            if (AdConsentChecker.isLoadInterFile(this)) {
                InterstitialAdState.loadFileInterstitialAd(this)
            }
        }
        viewModel = ViewModelProvider(this)[AudioViewModel::class.java]


        mDataBinding.audioList.setHasFixedSize(true)

        // The adapter starts with an empty list, and the LiveData observer registered in
        // initListener fills it.
        adapter = RecordingAdapter(this, ArrayList()) { audioFile: AudioFile ->
                val resultIntent = Intent()
                resultIntent.putExtra("key_path_voice", audioFile.path)
                resultIntent.putExtra("KEY_PATH_NAME", audioFile.name)
                resultIntent.putExtra("KEY_DURATION", audioFile.duration)
                val currentTime = System.currentTimeMillis()
                val timeSinceLastAdLoad = currentTime - InterstitialAdState.lastAdLoadTime
                // Minimum gap in milliseconds since lastAdLoadTime. For example, if the last load
                // was 10000 ms ago, 10000 is not greater than 15000, so the result is returned
                // directly with no ad.
                val requiredInterval = 15000

                if (NetworkChecker.isNetworkConnected(this@AudioActivity)
                    && InterstitialAdState.fileInterstitialAd != null
                    && timeSinceLastAdLoad > requiredInterval
                    && AdConsentChecker.isLoadInterFile(this@AudioActivity)
                ) {
                    // Ads are turned off while the interstitial is shown, and
                    // AudioResultCallback.onAdFailedToLoad sets the flag back to true.
                    AdManager.getInstance().adsEnabled = false
                    AdManager.getInstance().showInterstitialAd(
                        this@AudioActivity,
                        InterstitialAdState.fileInterstitialAd,
                        AudioResultCallback(this@AudioActivity, resultIntent)
                    )


                } else {
                    // Fallback when there is no network, no cached ad, no consent, or the gap is
                    // too short.
                    setResult(RESULT_OK, resultIntent)
                    finish()
                }

        }
        mDataBinding.audioList.adapter = adapter
        mDataBinding.backButton.setOnClickListener {
            onBackPressed()
        }



    }

    override fun initListener() {
        val viewModel = viewModel
        val  audioLoadingLayout = mDataBinding.loadingLayout
        // Builds three lambdas from the same loading layout and view model and passes them
        // together to executeAsync.
        lifecycleScope.executeAsync(
            createShowViewLambda(audioLoadingLayout, viewModel),
            createLoadAudioLambda(viewModel, this),
            createSampleAudioLambda(audioLoadingLayout, viewModel)
        )
        viewModel.audioLiveData.observe(this, RecordingListObserver(this))
    }







 }
