/*
 * Lists audio items from AudioViewModel in a RecyclerView and opens SolviRioActivity for a tapped
 * item, passing its path, name and formatted date in a Bundle. When a network connection is
 * available, the launch waits for the Admob interstitial callback and then preloads the next ad
 * into the shared AdsInter.inter_file slot. viewModel is lateinit, so bindViewModel needs initView
 * to have run first. The fragment also listens on the default EventBus and reloads the list when
 * it receives the "CONST_PREVIEW_VOICE_EFFECT" string.
 */
package com.raldanix.recorder.voicerecorder.ui.fragments.open_file

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.nlbn.ads.callback.InterCallback
import com.nlbn.ads.util.Admob
import com.raldanix.recorder.voicerecorder.R
import app.databinding.AudioListBaseBinding as FragmentAudioBinding
import com.raldanix.recorder.voicerecorder.ui.base.BaseFragment
import com.raldanix.recorder.voicerecorder.ui.fragments.open_file.audio.AudioViewModel
import com.raldanix.recorder.voicerecorder.ui.fragments.open_file.audio.adapter.ItemAudioAdapter
import com.raldanix.recorder.voicerecorder.ui.fragments.voice_effect.SolviRioActivity
import com.raldanix.recorder.voicerecorder.utils.AdsInter
import com.raldanix.recorder.voicerecorder.utils.Constants
import app.format.Formatters as UtilsYakin
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AudioFragment : BaseFragment<FragmentAudioBinding>() {
    private var audioAdapter: ItemAudioAdapter? = null
    private lateinit var viewModel: AudioViewModel
    override fun getResourceLayout(): Int = R.layout.activity_audio


    override fun initView() {

        // EventBus throws if the same subscriber registers twice, so the check keeps repeated
        // initView calls from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Loads only when the shared slot is empty, so an ad already loaded by another instance is
        // reused.
        if (AdsInter.inter_file == null) {
            loadInterSolviRio()
        }

        viewModel = ViewModelProvider(this).get(AudioViewModel::class.java)

        // list audio
        val rclAudio = mDataBinding.audioList
        rclAudio.setHasFixedSize(true)
        // The adapter starts with an empty list, which bindViewModel fills through sortLatest.
        audioAdapter = ItemAudioAdapter(
            requireContext(), arrayListOf()
        ) {
            val bundle = Bundle()
            bundle.putString(Constants.KEY_PATH_VOICE, it.path)
            bundle.putString(Constants.KEY_SCREEN_INTO_VOICE_EFFECTS, "AudioFragment")
            bundle.putString(Constants.KEY_PATH_NAME, it.name)
            // The value stored under KEY_DURATION is the formatted wdate of the item, not a
            // length.
            bundle.putString(
                Constants.KEY_DURATION,
                UtilsYakin.formatDate(it.wdate).toString()
            )
            // Offline, the ad step is skipped and the effect screen opens at once.
            if (haveNetworkConnection(requireContext())) {
                Admob.getInstance().showInterAds(requireContext(),
                    AdsInter.inter_file,
                    object : InterCallback() {
                        // The effect screen is started only after the ad closes, and a new
                        // interstitial is then requested for the next tap.
                        override fun onAdClosed() {
                            super.onAdClosed()
                            val intent =
                                Intent(activity as Context, SolviRioActivity::class.java)
                            intent.putExtras(bundle)
                            startActivity(intent)
                            loadInterSolviRio()
                        }

                        // A failed ad is routed to onAdClosed so the user still reaches the effect
                        // screen.
                        override fun onAdFailedToLoad(i: LoadAdError?) {
                            super.onAdFailedToLoad(i)
                            onAdClosed()
                        }
                    })
            } else {
                val intent = Intent(activity as Context, SolviRioActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }

        }
        rclAudio.adapter = audioAdapter


    }

    override fun bindViewModel() {

        // get data
        viewModel.getDataAudio(requireContext(), mDataBinding.loadingLayout)

        /**************LiveData*************/
        viewModel.liveAudio.removeObservers(viewLifecycleOwner)
        viewModel.liveAudio.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // A null value is ignored, and the adapter keeps its current items.
                audioAdapter?.sortLatest(it)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        //vi tri cua item
        @JvmStatic
        fun newInstance(position: Int): AudioFragment {
            return AudioFragment()
        }
    }

    // inter voice effect
    fun loadInterSolviRio() {
        // Only the success callback stores the ad, so after a failed load the slot stays null and
        // the next initView retries.
        Admob.getInstance().loadInterAds(
            requireContext(),
            resources.getString(R.string.inter_file),
            object : InterCallback() {
                override fun onInterstitialLoad(interstitialAd: InterstitialAd) {
                    super.onInterstitialLoad(interstitialAd)
                    AdsInter.inter_file = interstitialAd
                }
            },
        )
    }

    /**
     * Every String posted to the default bus arrives here, but only the one constant triggers a
     * reload.
     */
    @Subscribe
    fun onMessageEvent(event: String) {
        when (event) {
            "CONST_PREVIEW_VOICE_EFFECT" -> {
                // This event re-runs bindViewModel, which reloads the audio list and replaces the
                // liveAudio observer.
                bindViewModel()
            }
        }
    }
}
