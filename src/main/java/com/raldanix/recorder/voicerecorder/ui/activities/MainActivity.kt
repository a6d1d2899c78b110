/*
 * Home screen of the recorder. initViews seeds a default category, starts the ad consent flow,
 * wires the home buttons and shows the newest record's name. Permission handling runs through
 * settingsLauncher: on each return it checks record audio and storage, then notifications, then
 * system write settings, and opens PermissionBottomSheet for the first group still missing.
 * showBottomSheet hides the ad frame and relativeLayout, and onDismissed shows them again. Once
 * every check passes, loadNativeAd fills frameLayout with a cached or freshly loaded native ad.
 * Back presses, and returns from preview or saving, may show the rate dialog instead.
 */
package com.raldanix.recorder.voicerecorder.ui.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import ads.AdManager
import base.BaseActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.ConsentHelper
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.database.CategoryRoomDB
import com.raldanix.recorder.voicerecorder.ui.fragments.save.SavingActivity
import app.databinding.ActivityMainBinding
import ui.permission.PermissionBottomSheet
import app.rate.RateDialog
import app.rate.RateListener
import app.recording.BookmarkStore
import app.recording.Category
import app.support.AdConsentChecker
import app.support.AdRequestState
import app.support.NetworkChecker
import app.support.PermissionNativeAdCallback
import app.dispatch.ConsentCallback
import com.applovin.impl.a.a.b_2
import listeners.DialogButtonListener
import listeners.FolderClickListener
import listeners.MainClickListener

/**
 * As RateListener it closes on a save result from the rate dialog. As DismissListener it restores
 * the views that showBottomSheet hid.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(),
    RateListener,
    PermissionBottomSheet.DismissListener {

    var repository: BookmarkStore? = null
    var categoryDatabase: CategoryRoomDB? = null
    var saveDialog: RateDialog? = null
    /**
     * Set to true only when settingsLauncher finds every permission granted, right before the home
     * ad is loaded.
     */
    var isPermissionNativeShow = false
    /**
     * Shorthand for the base class's mDataBinding. The JvmName gives its JVM getter the name
     * homeBinding.
     */
    @get:JvmName("homeBinding")
    val binding get() = mDataBinding

    /**
     * Each return from a launched activity re-runs the checks in a fixed order, so the user is led
     * through audio and storage, then notifications, then write settings, one sheet at a time.
     */
    val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) {
            if (NetworkChecker.hasRecordAudioPermission(this) && NetworkChecker.hasStoragePermission(this)) {
                if (NetworkChecker.hasPostNotificationPermission(this@MainActivity)) {
                    // The home ad is loaded only after the write-settings grant also holds.
                    if (Settings.System.canWrite(this)) {
                        isPermissionNativeShow = true
                        loadNativeAd()
                    } else {
                        // Each bundle carries the sheet's title, description and button text plus
                        // one or two IS_SHOW_* flags naming what it should ask for.
                        // permissionWrite is false in every branch here.
                        Bundle().apply {
                            putString(
                                "title",
                                getString(R.string.change_system_settings_permission_title)
                            )
                            putString(
                                "description",
                                getString(R.string.change_system_settings_permission_desc)
                            )
                            putString(
                                "ads_button",
                                getString(R.string.enable_change_system_settings)
                            )
                            putBoolean("permissionWrite", false)
                            putBoolean("IS_SHOW_SYSTEM_SETTING_PER", true)

                            showBottomSheet(this)
                        }
                    }
                } else {
                    Bundle().apply {
                        putString("title", getString(R.string.notification_permission_title))
                        putString("description", getString(R.string.notification_permission_desc))
                        putString("ads_button", getString(R.string.enable_notification))
                        putBoolean("permissionWrite", false)
                        putBoolean("IS_SHOW_NOTIFICATION_PER", true)

                        showBottomSheet(this)
                    }
                }
            } else {
                Bundle().apply {
                    putString("title", getString(R.string.main_permission_title))
                    putString("description", getString(R.string.main_permission_desc))
                    putString("ads_button", getString(R.string.enable_main_permission))
                    putBoolean("permissionWrite", false)
                    putBoolean("IS_SHOW_STORAGE_PER", true)
                    putBoolean("IS_SHOW_AUDIO_PER", true)

                    showBottomSheet(this)
                }
            }
        }

    /**
     * Called by RateDialog. A save result finishes the activity, so saving from the prompt shown
     * on back leaves the screen.
     */
    override fun onRateResult(isSave: Boolean) {
        if (isSave) {
            finish()
        }
    }

    /**
     * Brings back the views hidden while the sheet was up. If no permission popup ad is stored
     * yet, it requests one with PermissionNativeAdCallback, but only when some permission is still
     * missing and network, consent and the remote flag all allow it.
     */
    override fun onDismissed() {
        binding.frameLayout.visibility = View.VISIBLE
        binding.relativeLayout.visibility = View.VISIBLE

        if (AdRequestState.permissionAd == null) {
            // Nothing is requested once every permission is held. Below API 33 the notification
            // grant is not required for this check.
            if (
                NetworkChecker.hasRecordAudioPermission(this)
                && NetworkChecker.hasStoragePermission(this)
                && (Build.VERSION.SDK_INT < 33 || NetworkChecker.hasPostNotificationPermission(this))
                && Settings.System.canWrite(this)
            ) return
            if (
                NetworkChecker.isNetworkConnected(this)
                && ConsentHelper.getInstance(this).canRequestAds()
                && AdConsentChecker.isLoadNativePopupPermission(this)
            ) {
                AdManager.getInstance().loadNative(
                    this,
                    PermissionNativeAdCallback(),
                    getString(R.string.native_popup_permission)
                )
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * repository, categoryDatabase and saveDialog are created first because the listeners and the
     * title lookup below use them. Stored consent that is no longer valid is reset before
     * initConsent runs.
     */
    override fun initViews() {
        repository = BookmarkStore()
        categoryDatabase = CategoryRoomDB.getInstance(this)
        saveDialog = RateDialog(this, this)

        val adsHelper = ConsentHelper.getInstance(this)
        if (!adsHelper.isConsentValid()) {
            adsHelper.consentInformation?.reset()
        }
        adsHelper.initConsent(this@MainActivity, ConsentCallback(this, 11))

        // A fresh database has no categories, so a single "Recorder" category is inserted. Later
        // launches find it and skip this step, and the query runs on the main thread, which the
        // database allows.
        if (categoryDatabase!!.categoryDao().getCategories().isEmpty()) {
            val cat = Category(nameCategory = "Recorder")
            categoryDatabase!!.categoryDao().insertCategory(cat)
        }

        // Home tiles: record (button and tile), voice effects, folders, settings; each asks for the
        // permissions it needs through the sheet first.
        binding.recordButton.setOnClickListener(MainClickListener(this, 0))
        binding.trashButton.setOnClickListener(MainClickListener(this, 0))
        binding.playButton.setOnClickListener(b_2(this, 2))
        binding.listButton.setOnClickListener(FolderClickListener(this, 0))
        binding.settingsButton.setOnClickListener(DialogButtonListener(this, 0))

        // rateLater is false when this button or the back press opens the dialog, and true only on
        // the onResume path.
        binding.dialogButton.setOnClickListener {
            saveDialog!!.rateLater = false
            saveDialog!!.show(supportFragmentManager, "SaveVoiceActivity")
        }

        // A null or empty list shows the first-record prompt. Otherwise the title shows the name
        // of the last item in the list.
        val disposable = repository?.getAllRecords()
        if (disposable.isNullOrEmpty()) {
            binding.recordTitle.text = getString(R.string.take_your_first_record)
        } else {
            binding.recordTitle.text = repository?.getAllRecords()?.lastOrNull()?.name
        }

        // A TextView scrolls a marquee only while it is selected.
        binding.recordTitle.isSelected = true
    }

    /**
     * The ad frame and relativeLayout stay hidden until onDismissed. dismissListener is set after
     * show, but show only schedules the fragment transaction, so the listener is in place before
     * the sheet can be dismissed.
     */
    fun showBottomSheet(bundle: Bundle) {
        binding.frameLayout.visibility = View.GONE
        binding.relativeLayout.visibility = View.GONE

        PermissionBottomSheet().apply {
            arguments = bundle
            show(
                supportFragmentManager,
                "Bottom Sheet Dialog Fragment"
            )
            dismissListener = this@MainActivity
        }
    }

    /**
     * Without network, without ad consent, or with the home native flag off, the frame is emptied
     * and nothing is loaded. Otherwise a stored AdRequestState.nativeAd is shown at once. If none
     * is stored, a shimmer placeholder holds the frame until the load callback swaps in the ad or
     * clears the frame on failure.
     */
    fun loadNativeAd() {
        if (!NetworkChecker.isNetworkConnected(this)
            || !ConsentHelper.getInstance(this).canRequestAds()
            || !AdConsentChecker.isLoadNativeHome(this)
        ) {
            binding.frameLayout.removeAllViews()
            return
        }

        binding.frameLayout.visibility = View.VISIBLE
        if (AdRequestState.nativeAd != null) {
            val adView = LayoutInflater.from(this@MainActivity)
                .inflate(R.layout.layout_native_admod_small, null) as NativeAdView
            binding.frameLayout.removeAllViews()
            binding.frameLayout.addView(adView)

            AdManager.getInstance()
                .populateNativeAd(AdRequestState.nativeAd, adView)
        } else {
            val shimmer = LayoutInflater.from(this@MainActivity)
                .inflate(R.layout.layout_native_shimmer_small, null)
            binding.frameLayout.removeAllViews()
            binding.frameLayout.addView(shimmer)
            AdManager.getInstance().loadNative(
                this@MainActivity, object : AdManager() {
                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                        val adView = LayoutInflater.from(this@MainActivity)
                            .inflate(R.layout.layout_native_admod_small, null) as NativeAdView
                        binding.frameLayout.removeAllViews()
                        binding.frameLayout.addView(adView)
                        AdManager.getInstance()
                            .populateNativeAd(nativeAd, adView)
                    }

                    override fun onAdFailed() {
                        binding.frameLayout.removeAllViews()
                    }
                }, getString(R.string.native_home)
            )
        }
    }

    /**
     * NUMBER_BACK in PREF_NAME starts at 1 and grows on each press until the app is rated. Odd
     * values show the rate dialog instead of leaving, and even values go back. For example, the
     * first press reads 1 and shows the dialog, the second reads 2 and exits, and the third reads
     * 3 and shows it again.
     */
    override fun onBackPressed() {
        val sharedPref = getSharedPreferences("PREF_NAME", MODE_PRIVATE)
        val counter = sharedPref.getInt("NUMBER_BACK", 1)

        if (!AdConsentChecker.isRated(this)) {
            getSharedPreferences("PREF_NAME", MODE_PRIVATE).edit()
                .putInt("NUMBER_BACK", counter + 1).apply()
            if (counter % 2 == 1) {
                if (saveDialog != null) {
                    saveDialog!!.rateLater = false
                }
                if (saveDialog != null) {
                    saveDialog!!.show(supportFragmentManager, "SaveVoiceActivity")
                }
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    fun onCancelled() {
    }

    /**
     * Both flags are cleared before the check, so the prompt is considered once per return from
     * preview or saving. counts_back_home defaults to 0, which is even, so the dialog opens with
     * rateLater set to true.
     */
    override fun onResume() {
        super.onResume()
        if (ViewFileActivityYakinIOn.fromPreview || SavingActivity.returnedHome) {
            ViewFileActivityYakinIOn.fromPreview = false
            SavingActivity.returnedHome = false

            if (!AdConsentChecker.isRated(this)) {
                val sharedPref = getSharedPreferences("data", MODE_PRIVATE)
                val counter = sharedPref.getInt("counts_back_home", 0)

                if (counter % 2 == 0) {
                    saveDialog!!.rateLater = true
                    saveDialog!!.show(supportFragmentManager, "")
                }
            }
        }
    }

    companion object {
        const val NONE = 0
    }
}
