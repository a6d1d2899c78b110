package androidx.activity

import ads.AdManager
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.ui.activities.SplashActivityYakin

class k_2(@JvmField val b: Any, @JvmField val a: Int) : Runnable {

    override fun run() {
        when (a) {
            13 -> {
                val splashActivity = b as SplashActivityYakin
                AdManager.getInstance().loadInterstitial(
                    splashActivity,
                    splashActivity.resources.getString(R.string.inter_open),
                    splashActivity.interstitialCallback
                )
            }
        }
    }
}
