/*
 * Builds the settings screen by wiring each row of the binding to an action in initViews. The
 * actions share a store link through a chooser, open two external pages, open the language and
 * audio-settings screens, show a rate dialog, and choose an output encoding in a custom dialog.
 * Some click handlers, onRateResult and onResume call members of b_2.f() with this activity's
 * class. The encoding dialog reads the stored value with getEncoding each time it opens and writes
 * the choice with saveEncoding.
 */
package com.raldanix.recorder.voicerecorder.ui.activities.settings

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import app.support.AdConsentChecker
import app.support.AdConsentChecker.getEncoding
import app.support.AdConsentChecker.saveEncoding
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.ui.activities.LanguageActivityYakin
import com.raldanix.recorder.voicerecorder.ui.activities.audio_settings.AudioSettingsActivity
import base.BaseActivity
import app.rate.RateDialog
import app.rate.RateListener
import app.rate.setOnSafeClickListener
import app.databinding.SettingsBinding

class SettingsActivity : BaseActivity<SettingsBinding>(), RateListener {
    override fun getLayoutId(): Int = R.layout.activity_settings

    override fun onPreInit() {
        //  no init view
    }
    companion object {}
    override fun initViews() {
        mDataBinding.enableSwitch.setOnCheckedChangeListener { _, _ ->
        }

        setOnSafeClickListener(mDataBinding.vibrateRow) {
            com.nlbn.ads.util.b_2.f().c(SettingsActivity::class.java)
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                val appName = resources.getString(R.string.app_name)

                // The link is built from packageName, so it always points at this app's own
                // listing.
                val appUrl =
                    "https://play.google.com/store/apps/details?id=" + packageName
                // The format string takes the app name first and the link second.
                val strShareMessage = resources.getString(
                    R.string.common_lang_share_message,
                    appName,
                    appUrl
                )



                putExtra(Intent.EXTRA_TEXT, strShareMessage)
                type = "text/plain"
            }

            // Wrapping the intent in a chooser makes the system show an app picker instead of
            // sending to one default target.
            val shareIntent = Intent.createChooser(
                sendIntent,
                resources.getString(R.string.common_lang_share)
            )
            startActivity(shareIntent)
        } //share
        setOnSafeClickListener(mDataBinding.stopTimeRow) {
            val context: Context = this

            val toast: Toast

            // Can open  a market app
            try {
                com.nlbn.ads.util.b_2.f().c(SettingsActivity::class.java)
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")

                    )
                )

            } catch (anfe: ActivityNotFoundException) {
                toast = Toast.makeText(
                    context,
                    " unable to find market app", Toast.LENGTH_SHORT
                )
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        }
        setOnSafeClickListener(mDataBinding.repeatRow) {
            val context: Context = this
            val toast: Toast
            // This follows the same pattern as the row above, but with a different page and toast
            // text.
            try {
                com.nlbn.ads.util.b_2.f().c(SettingsActivity::class.java)
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://privacy.example/policy.html")

                )
                context.startActivity(browserIntent)
            } catch (anfe: ActivityNotFoundException) {
                toast = Toast.makeText(
                    context, " unable to find app",
                    Toast.LENGTH_SHORT
                )
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        } // privacy policy
        setOnSafeClickListener(mDataBinding.startTimeRow) {
            startActivity(Intent(this, LanguageActivityYakin::class.java))
        }
        setOnSafeClickListener(mDataBinding.dateRow) {
            // The rate dialog opens only when isRated reports false, and otherwise a toast is
            // shown. This activity is passed as the RateListener, so the outcome arrives in
            // onRateResult.
            if (!AdConsentChecker.isRated(this)) {
                val dialog = RateDialog(this, this)
                dialog.show(supportFragmentManager, "rate")
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.string_you_rated),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } // feedback
        mDataBinding.headerTitle.text = "1.1.2"
        setOnSafeClickListener(mDataBinding.headerRow) {
            // The dialog has no title and a transparent window background, so only the inflated
            // layout is drawn.
            val dialog = Dialog(this)
            val view = LayoutInflater.from(this)
                .inflate(R.layout.dialog_encoding_yakin, null, false)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(view)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // The width is 80% of the screen width. For example, 1080 px gives 864 px, and the
            // height wraps the content.
            var width = (resources.displayMetrics.widthPixels * 0.8).toInt()

            dialog.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)


            val currentEncoding =
                getEncoding(this)
            val radioGroup = dialog.findViewById<RadioGroup>(R.id.radio_gr_encoding)
            // This pre-selects the stored choice. Any value other than wma, wav or m4a, including
            // an unknown one, selects mp3.
            when (currentEncoding) {
                "wma" -> radioGroup.check(R.id.radio_wma)
                "wav" -> radioGroup.check(R.id.radio_wav)
                "m4a" -> radioGroup.check(R.id.radio_m4a)
                else -> radioGroup.check(R.id.radio_mp3)
            }
            val btnCancel = dialog.findViewById<TextView>(R.id.btnCancel)
            setOnSafeClickListener(btnCancel) {
                dialog.cancel()
            }
            val btnOk = dialog.findViewById<TextView>(R.id.btnOk)
            setOnSafeClickListener(btnOk) {
                // checkedRadioButtonId is -1 when nothing is checked. In that case nothing is
                // saved, but the dialog still closes.
                val id = radioGroup.checkedRadioButtonId
                if (id != -1) {
                    when (id) {
                        // Only the three named ids map to their own names, and any other checked
                        // id is saved as mp3.
                        R.id.radio_m4a -> saveEncoding(
                            this,
                            "m4a"
                        )

                        R.id.radio_wav -> saveEncoding(
                            this,
                            "wav"
                        )

                        R.id.radio_wma -> saveEncoding(
                            this,
                            "wma"
                        )

                        else -> saveEncoding(
                            this,
                            "mp3"
                        )
                    }
                }
                // The dialog closes whether or not a value was saved.
                dialog.cancel()
            }
            dialog.show()

        } // encoding
        setOnSafeClickListener(mDataBinding.soundRow) {
            startActivity(Intent(this, AudioSettingsActivity::class.java))
        }
        mDataBinding.headerIcon.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * The rated flag is not read, so the same call runs for both outcomes.
     */
    override fun onRateResult(rated: Boolean) {
        com.nlbn.ads.util.b_2.f().c(SettingsActivity::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Each resume calls e on b_2.f(), while the click handlers call c.
        com.nlbn.ads.util.b_2.f().e(SettingsActivity::class.java)
}
    }
