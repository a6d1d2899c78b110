/*
 * Drives a settings screen whose rows either launch outside activities or open small dialogs that
 * read and write stored recording preferences. Every time the fragment starts, initView looks up
 * the views again, loads the current preference values into them and attaches click handlers. The
 * rows that leave the app (share, more apps, policy) first set ConstantsYakin.checkResume and
 * disable AppResumeManager's resume handling; the feedback row sets only the flag. The encoding
 * dialog reads and saves a format string through AdConsentChecker, while the quality dialog and
 * the recording switch share one boolean preference in MySharedPreferencesYakin.
 */
package com.raldanix.recorder.voicerecorder.ui.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment

import com.nlbn.ads.util.AppResumeManager
import com.raldanix.recorder.voicerecorder.HelperYakin
import com.raldanix.recorder.voicerecorder.IOnLaterClick
import com.raldanix.recorder.voicerecorder.MySharedPreferencesYakin
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.RateDialogFragmentYakin
import com.raldanix.recorder.voicerecorder.click
import com.raldanix.recorder.voicerecorder.ui.activities.LanguageActivityYakin
import com.raldanix.recorder.voicerecorder.ui.cut.ringdroid.ConstantsYakin
import app.support.AdConsentChecker

/**
 * Also acts as the IOnLaterClick listener that the feedback row hands to the rating dialog.
 */
class SettingNewFragmentYakin : Fragment(), IOnLaterClick {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_setting_new_yakin, container, false)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onStart() {
        super.onStart()
        // Binding happens on each start, not once in onCreateView, so values saved by the dialogs
        // or elsewhere are reloaded whenever the screen becomes visible again.
        initView()
    }

    private fun initView() {
        // The switch writes the preference. Its initial checked state is read back from storage
        // here.
        requireView().findViewById<SwitchCompat>(R.id.swRecording).isChecked =
            MySharedPreferencesYakin.getPrefHighQualityYakin(activity as Context)
        // Any toggle saves the new state at once, and it is the same flag that the quality dialog
        // reads and writes.
        requireView().findViewById<SwitchCompat>(R.id.swRecording).setOnCheckedChangeListener { buttonView, isChecked ->
            MySharedPreferencesYakin.setPrefHighQualityYakin(activity!!,isChecked)

        }
        requireView().findViewById<RelativeLayout>(R.id.btnShareApp).click {
            ConstantsYakin.checkResume = true
            // The flag and the resume manager are both changed before the chooser opens, so they
            // are already in place when the app goes to the background.
            AppResumeManager.getInstance().disableAppResume()
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            val appName = requireActivity().resources.getString(R.string.app_name)
            val packageName = requireActivity().packageName
            // The link is built from the running package name; for package
            // com.raldanix.recorder.voicerecorder it ends in
            // ?id=com.raldanix.recorder.voicerecorder.
            val playStoreLink = "https://play.google.com/store/apps/details?id=$packageName"
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                resources.getString(R.string.common_lang_share_message, appName, playStoreLink)
            )
            requireActivity().startActivity(
                Intent.createChooser(
                    shareIntent, requireActivity().resources.getString(
                        R.string.common_lang_share
                    )
                )
            )
        }
        requireView().findViewById<RelativeLayout>(R.id.btnMoreApp).click {
            try {
                ConstantsYakin.checkResume = true
                AppResumeManager.getInstance().disableAppResume()
                // With no app able to handle the link's VIEW intent, startActivity throws
                // ActivityNotFoundException and the catch below shows a centered toast instead of
                // crashing.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(HelperYakin.more_app_link)
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                Toast.makeText(
                    activity as Context,
                    " unable to find market app",
                    Toast.LENGTH_SHORT
                ).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
            }
        }
        requireView().findViewById<RelativeLayout>(R.id.btnPolicy).click {
            try {
                ConstantsYakin.checkResume = true
                AppResumeManager.getInstance().disableAppResume()
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(HelperYakin.policy_link)
                // As with the more-apps row, a missing handler for the policy URI is caught and
                // reported by a toast.
                startActivity(intent)
            } catch (anfe: ActivityNotFoundException) {
                Toast.makeText(activity as Context, " unable to find app", Toast.LENGTH_SHORT)
                    .apply {
                        setGravity(Gravity.CENTER, 0, 0)
                        show()
                    }
            }
        }
        requireView().findViewById<RelativeLayout>(R.id.btnLanguage).click {
            // Opens an activity inside the app, so the resume flag and manager are left unchanged
            // here.
            startActivity(Intent(activity as Context,LanguageActivityYakin::class.java))
        }
        requireView().findViewById<RelativeLayout>(R.id.btnFeeback).click {
            ConstantsYakin.checkResume = true
            // An app that is already rated only gets a toast; otherwise the rating dialog opens
            // with this fragment as its callback target.
            if (AdConsentChecker.isRated(requireContext())) {
                Toast.makeText(
                    this.requireActivity() as Context,
                    getString(R.string.string_you_rated),
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else {
                RateDialogFragmentYakin(requireContext(), this@SettingNewFragmentYakin).show(
                    requireActivity().supportFragmentManager,
                    "rate"
                )
            }


        }

        requireView().findViewById<TextView>(R.id.tvVersionApp).text = "1.0.8"

        // Builds a fresh title-less dialog on each click, so it always starts from the currently
        // stored encoding.
        requireView().findViewById<RelativeLayout>(R.id.btnEncoding).click {
            val dialog = context?.let { it1 -> Dialog(it1) }
            val inflater = LayoutInflater.from(context)
            val view: View? = inflater.inflate(R.layout.dialog_encoding_yakin, null, false)
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.setContentView(view!!)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val percent = .8
            // The dialog takes 80 percent of the screen width, truncated to whole pixels: 1080 px
            // becomes 864 px.
            val width = (resources.displayMetrics.widthPixels * percent).toInt()
            dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            val item = AdConsentChecker.getEncoding(activity as Context)
            val rL = dialog?.findViewById<RadioGroup>(R.id.radio_gr_encoding)
            // A stored value that is not one of the four known formats preselects mp3, so some
            // button is always checked when the dialog opens.
            when (item) {
                "mp3" -> rL!!.check(R.id.radio_mp3)
                "m4a" -> rL!!.check(R.id.radio_m4a)
                "wav" -> rL!!.check(R.id.radio_wav)
                "wma" -> rL!!.check(R.id.radio_wma)
                else -> rL!!.check(R.id.radio_mp3)
            }




            dialog?.findViewById<TextView>(R.id.btnCancel)?.click {
                dialog.cancel()
            }
            dialog?.findViewById<TextView>(R.id.btnOk)?.click {
                // checkedRadioButtonId is -1 only when no button is checked; in that case nothing
                // is saved, but the dialog still closes.
                val selectedId: Int = rL.checkedRadioButtonId
                if (selectedId != -1) {
                    // Each radio id maps to exactly the string the opening switch above
                    // recognizes, so a saved value reopens with the same button selected.
                    when (selectedId) {
                        R.id.radio_mp3 -> {
                            AdConsentChecker.saveEncoding(
                                activity as Context,
                                "mp3"
                            )
                        }
                        R.id.radio_m4a -> {
                            AdConsentChecker.saveEncoding(
                                activity as Context,
                                "m4a"
                            )
                        }
                        R.id.radio_wav -> {
                            AdConsentChecker.saveEncoding(
                                activity as Context,
                                "wav"
                            )
                        }
                        R.id.radio_wma -> {
                            AdConsentChecker.saveEncoding(
                                activity as Context,
                                "wma"
                            )
                        }
                        else -> {
                            AdConsentChecker.saveEncoding(
                                activity as Context,
                                "mp3"
                            )
                        }
                    }
                }
                dialog.cancel()
            }
            // Shown only after its buttons are wired, unlike the quality dialog, which is shown
            // before they are wired.
            dialog?.show()

        }
        requireView().findViewById<RelativeLayout>(R.id.btnQuality).click {
            val dialog = context?.let { it1 -> Dialog(it1) }
            val inflater = LayoutInflater.from(context)
            val view: View? = inflater.inflate(R.layout.dialog_quality_yakin, null, false)
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.setContentView(view!!)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val percent = .8
            val width = (resources.displayMetrics.widthPixels * percent).toInt()
            dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog?.show()
            // The quality dialog maps the boolean preference onto two buttons: false checks
            // radio_16 and true checks radio_24.
            var item = MySharedPreferencesYakin.getPrefHighQualityYakin(activity as Context)
            // This layout reuses the radio_gr_encoding id for its group, so the lookup depends on
            // dialog_quality_yakin defining that id.
            val rL = dialog?.findViewById<RadioGroup>(R.id.radio_gr_encoding)
            when (item) {
                false -> rL!!.check(R.id.radio_16)
                true -> rL!!.check(R.id.radio_24)
            }
            dialog?.findViewById<TextView>(R.id.btnCancel)?.click {
                dialog.cancel()
            }
            dialog?.findViewById<TextView>(R.id.btnOk)?.click {
                val selectedId: Int = rL!!.checkedRadioButtonId
                if (selectedId != -1) {
                    // Only radio_16 stores false; radio_24 or any other checked id stores true.
                    when (selectedId) {
                        R.id.radio_16 -> {
                            MySharedPreferencesYakin.setPrefHighQualityYakin(
                                activity as Context,
                                false
                            )
                        }
                        else -> {
                            MySharedPreferencesYakin.setPrefHighQualityYakin(
                                activity as Context,
                                true
                            )
                        }

                    }

                }
                // The recording switch does not change while the fragment stays visible; it shows
                // the new value at the next initView on start.
                dialog.cancel()
            }

        }

    }


    override fun onResume() {
        super.onResume()
    }

    companion object {
        @JvmStatic
        fun newInstance(position: Int) =
            SettingNewFragmentYakin()
    }


    /**
     * Called through IOnLaterClick; it sets the same resume flag and disables the resume manager,
     * as the outgoing-link rows do.
     */
    override fun clickSendYakin() {
        ConstantsYakin.checkResume = true
        AppResumeManager.getInstance().disableAppResume()
    }

    override fun clickLaterYakin(isNeedFinish: Boolean) {

    }
}
