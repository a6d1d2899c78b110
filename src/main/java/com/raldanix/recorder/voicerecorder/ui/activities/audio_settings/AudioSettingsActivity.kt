/*
 * Settings screen with a persisted background voice reduction toggle and a sample-rate picker. The
 * toggle's state lives in the private "background_voice_reduction" preferences under "isCheck".
 * initView paints the icon from it, and each click flips both the icon and the stored value. The
 * picker dialog receives the four fixed rates that initView adds to sampleRates.
 */
package com.raldanix.recorder.voicerecorder.ui.activities.audio_settings

import android.content.Context
import app.databinding.VoiceSettingsBaseBinding
import app.rate.setOnSafeClickListener
import app.samplerate.SampleRateDialog
import base.BaseActivity
import com.raldanix.recorder.voicerecorder.R

class AudioSettingsActivity : BaseActivity<VoiceSettingsBaseBinding>() {
    companion object{
        const val REQUEST_CODE = 0
    }

    /**
     * Starts empty, and initView fills it with the four choices shown by SampleRateDialog.
     */
    val sampleRates: ArrayList<Int> = ArrayList<Int>()



    override fun initListener() {

    }

    override fun getLayoutId(): Int {
      return  R.layout.activity_audio_settings
    }

    override fun initView() {
        sampleRates.add(64)
        sampleRates.add(96)
        sampleRates.add(128)
        sampleRates.add(192)

        mDataBinding.backButton.setOnSafeClickListener {
          finish()
        }

        val sharedPref = getSharedPreferences("background_voice_reduction", Context.MODE_PRIVATE)

        if (sharedPref.getBoolean("isCheck", false)) {
            mDataBinding.bgVoiceIcon.setImageResource(R.drawable.ic_success_per)
        } else {
            mDataBinding.bgVoiceIcon.setImageResource(R.drawable.ic_unper)
        }
        mDataBinding.bgVoiceLayout.setOnSafeClickListener {
            // The current value is read again on every click. apply() updates the in-memory
            // preferences at once, so a quick second click sees the new value even before the disk
            // write finishes.
            if (sharedPref.getBoolean("isCheck", false)) {
                mDataBinding.bgVoiceIcon.setImageResource(R.drawable.ic_unper)
                sharedPref.edit().apply {
                    putBoolean("isCheck", false)
                    apply()
                }
            } else {
                mDataBinding.bgVoiceIcon.setImageResource(R.drawable.ic_success_per)
                sharedPref.edit().apply {
                    putBoolean("isCheck", true)
                    apply()
                }
            }
        }
        mDataBinding.sampleRateLayout.setOnSafeClickListener {
            SampleRateDialog(this, sampleRates) { _: Int -> }.show()
        }
    }
}
