/*
 * Interstitial callback for AudioActivity. When the ad fails to load, it returns the stored result
 * intent and closes the activity, then requests a fresh file interstitial, re-enables ads and
 * stamps the load time.
 */
package com.raldanix.recorder.voicerecorder.ui.activities.audio

import android.app.Activity
import android.content.Intent
import ads.AdManager
import ads.InterstitialAdCallbacks
import app.support.InterstitialAdState

class AudioResultCallback(
    private val activity: AudioActivity,
    private val resultIntent: Intent
) : InterstitialAdCallbacks() {

    override fun onAdFailedToLoad() {
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
        InterstitialAdState.loadFileInterstitialAd(activity)
        AdManager.getInstance().adsEnabled = true
        // Stamping the time means AudioActivity's 15000 ms check skips the interstitial on clicks
        // made within the next 15 seconds.
        InterstitialAdState.lastAdLoadTime = System.currentTimeMillis()
    }

    override fun onAdClicked() {
    }
}
