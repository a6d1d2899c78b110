/*
 * Runs a bottom sheet that guides the user through up to four permissions in a fixed order:
 * storage, audio recording, notifications (API 33 and up) and writing system settings. It also
 * shows a native ad. onViewCreated reads the show flags from the arguments and wires the chips.
 * updatePermissionViews then picks the first requested permission still missing as permissionState
 * and styles every chip as granted, pending or the current step. Runtime permissions go through
 * permissionLauncher, whose result re-runs updatePermissionViews; write-settings opens the system
 * screen instead. onResume dismisses the sheet once arePermissionsGranted holds, and onDismiss
 * notifies the listener.
 */
package ui.permission

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

import ads.AdManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.ConsentHelper
import com.nlbn.ads.util.AppResumeManager
import com.raldanix.recorder.voicerecorder.R

import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions

import app.support.AdConsentChecker
import app.support.AdRequestState
import app.support.PermissionNativeAdCallback
import app.support.NetworkChecker

class PermissionBottomSheet : BottomSheetDialogFragment() {
    /**
     * Holds the native ad: it gets a freshly inflated ad view when ads are allowed, and it is
     * emptied otherwise.
     */
    lateinit var frAds: FrameLayout
    /**
     * Set by the host; when it is null, onDismiss neither calls a listener nor re-enables app
     * resume.
     */
    var dismissListener: DismissListener? = null
    /**
     * 0 means nothing is pending, 1 storage, 2 audio, 3 notification, 4 write settings. Every
     * click handler compares against it, so only the chip for the current step reacts to a tap.
     */
    var permissionState: Int = 0

    /**
     * These lateinit views are assigned in onViewCreated. updatePermissionViews is reached from
     * onResume or the launcher result, both of which come later in the lifecycle.
     */
    lateinit var tvStorage: TextView
    lateinit var tvAudio: TextView
    lateinit var tvNotification: TextView

    lateinit var tvSystemSetting: TextView
    lateinit var llStorage: LinearLayout
    lateinit var llAudio: LinearLayout
    lateinit var llNotification: LinearLayout
    lateinit var llSystemSetting: LinearLayout
    lateinit var scrollView: HorizontalScrollView

    /**
     * Filled from the arguments in onViewCreated. A flag left false makes that permission count as
     * granted in arePermissionsGranted and keeps its chip hidden.
     */
    var showStorage: Boolean = false
    var showAudio: Boolean = false
    var showNotification: Boolean = false
    var showSystemSetting: Boolean = false

    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires. The returned grant map is ignored: the views are rebuilt from
     * fresh permission checks instead.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(RequestMultiplePermissions()) { permissions ->
            updatePermissionViews()
        }

    /**
     * A permission counts as satisfied when it was not requested or is already granted. Example:
     * with showAudio true and recording denied, the result is false whatever the other flags are.
     */
    fun arePermissionsGranted(): Boolean {
        val isStorageGranted =
            !showStorage || NetworkChecker.hasStoragePermission(requireActivity())
        val isAudioGranted =
            !showAudio || NetworkChecker.hasRecordAudioPermission(requireActivity())
        // Below API 33 there is no runtime notification permission, so it counts as granted there.
        val isNotificationGranted =
            !showNotification || Build.VERSION.SDK_INT < 33 ||
                    NetworkChecker.hasPostNotificationPermission(requireActivity())
        val isSystemSettingGranted =
            !showSystemSetting
                    || Settings.System.canWrite(requireActivity()) // Permission check
        return isStorageGranted && isAudioGranted && isNotificationGranted && isSystemSettingGranted
    }

    /**
     * Everything is hidden and disabled first, so a chip or guide row from an earlier step does
     * not stay visible or clickable after its state changes.
     */
    fun updatePermissionViews() {
        llStorage.visibility = View.GONE
        llAudio.visibility = View.GONE
        llNotification.visibility = View.GONE
        llSystemSetting.visibility = View.GONE

        tvStorage.visibility = View.GONE
        tvAudio.visibility = View.GONE
        tvNotification.visibility = View.GONE
        tvSystemSetting.visibility = View.GONE

        tvStorage.isEnabled = false
        tvAudio.isEnabled = false
        tvNotification.isEnabled = false
        tvSystemSetting.isEnabled = false

        // The order of the branches sets the priority. Example: storage granted and both audio and
        // notification missing gives 2; once audio is granted the next call gives 3.
        permissionState = when {
            showStorage && !NetworkChecker.hasStoragePermission(requireActivity()) -> 1
            showAudio && !NetworkChecker.hasRecordAudioPermission(requireActivity()) -> 2
            showNotification && Build.VERSION.SDK_INT >= 33 &&
                    !NetworkChecker.hasPostNotificationPermission(requireActivity()) -> 3
            showSystemSetting && !Settings.System.canWrite(requireActivity()) -> 4
            else -> 0 // All permissions granted or not needed
        }

        // Each chip block shows the chip with black text. A granted chip switches to white text, a
        // check icon and the granted background; a missing one gets no icon. The current-step
        // branch below then overrides this styling.
        if (showStorage) {
            tvStorage.visibility = View.VISIBLE
            tvStorage.setTextColor(Color.BLACK)
            if (NetworkChecker.hasStoragePermission(requireActivity())) {
                tvStorage.setTextColor(Color.WHITE)
                tvStorage.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_checked),
                    null
                )
                tvStorage.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.bg_permission_granted)
            } else {
                tvStorage.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }

            // The current step shows its guide row, becomes the only enabled chip and uses the
            // selected background without the check icon.
            if (permissionState == 1) {
                llStorage.visibility = View.VISIBLE
                tvStorage.isEnabled = true
                tvStorage.setTextColor(Color.WHITE)
                tvStorage.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                tvStorage.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.bg_permission_selected)
                // Posted so the scroll runs after layout. Scrolling to x = width moves the strip
                // as far right as its content allows.
                scrollView.post { scrollView.smoothScrollTo(scrollView.width, 0) }
            }
        }

        if (showAudio) {
            tvAudio.visibility = View.VISIBLE
            tvAudio.setTextColor(Color.BLACK)
            if (NetworkChecker.hasRecordAudioPermission(requireActivity())) {
                tvAudio.setTextColor(Color.WHITE)
                tvAudio.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_checked),
                    null
                )
                tvAudio.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.bg_permission_granted)
            } else {
                tvAudio.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }

            if (permissionState == 2) {
                llAudio.visibility = View.VISIBLE
                tvAudio.isEnabled = true
                tvAudio.setTextColor(Color.WHITE)
                tvAudio.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                tvAudio.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.bg_permission_selected)
                scrollView.post { scrollView.smoothScrollTo(scrollView.width, 0) }
            }
        }

        // Uses the same API 33 condition as permissionState, so state 3 can only occur when this
        // chip is visible.
        if (showNotification && Build.VERSION.SDK_INT >= 33) {
            tvNotification.visibility = View.VISIBLE
            tvNotification.setTextColor(Color.BLACK)
            if (NetworkChecker.hasPostNotificationPermission(requireActivity())) {
                tvNotification.setTextColor(Color.WHITE)
                tvNotification.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_checked),
                    null
                )
                tvNotification.background =
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.bg_permission_granted
                    )
            } else {
                tvNotification.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }

            if (permissionState == 3) {
                llNotification.visibility = View.VISIBLE
                tvNotification.isEnabled = true
                tvNotification.setTextColor(Color.WHITE)
                tvNotification.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                tvNotification.background =
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.bg_permission_selected
                    )
                scrollView.post { scrollView.smoothScrollTo(scrollView.width, 0) }
            }
        }
        // Write-settings is checked with Settings.System.canWrite rather than a runtime
        // permission, and it is granted through the settings screen started by its chip.
        if (showSystemSetting) {
            tvSystemSetting.visibility = View.VISIBLE
            tvSystemSetting.setTextColor(Color.BLACK)
            if (Settings.System.canWrite(requireActivity())) {
                tvSystemSetting.setTextColor(Color.WHITE)
                tvSystemSetting.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_checked),
                    null
                )
                tvSystemSetting.background =
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.bg_permission_granted
                    )
            } else {
                tvSystemSetting.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }

            if (permissionState == 4) {
                llSystemSetting.visibility = View.VISIBLE
                tvSystemSetting.isEnabled = true
                tvSystemSetting.setTextColor(Color.WHITE)
                tvSystemSetting.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                tvSystemSetting.background =
                    ContextCompat.getDrawable(
                        this.requireActivity(),
                        R.drawable.bg_permission_selected
                    )
                scrollView.post { scrollView.smoothScrollTo(scrollView.width, 0) }
            }
        }
    }

    /**
     * Implemented by the host to learn when the sheet has closed, whether the user dismissed it or
     * onResume did.
     */
    interface DismissListener {
        fun onDismissed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_bottomsheet_permission, container, false)
    }

    /**
     * Runs for every dismissal, including the automatic one in onResume.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (dismissListener != null) {
            dismissListener!!.onDismissed()
            // Runs only together with the listener call, so a sheet without a listener leaves app
            // resume as it was.
            AppResumeManager.getInstance().enableAppResume()
        }
    }

    /**
     * Also runs when the user returns from the write-settings screen, which delivers no result
     * here. This re-check is the only place that closes the sheet once every requested permission
     * is granted.
     */
    override fun onResume() {
        super.onResume()
        if (arePermissionsGranted()) {
            dismiss()
        } else {
            updatePermissionViews()
        }
    }

    /**
     * Forces the sheet open at full height instead of its collapsed peek height.
     */
    override fun onStart() {
        super.onStart()
        val dialog = getDialog()
        if (dialog != null) {
            // This is the Material container that wraps the inflated layout inside the bottom
            // sheet dialog.
            val layout = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val bottomSheetBehavior = BottomSheetBehavior.from(layout)
            val layoutParams = layout.getLayoutParams()
            layout.setLayoutParams(layoutParams)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Clears the background of the sheet's parent container, so only the inflated layout's own
        // background is drawn.
        super.onViewCreated(view, savedInstanceState)
        (view.getParent() as View).setBackgroundColor(
            getResources().getColor(
                R.color.transparent
            )
        )

        val swStorage = view.findViewById<ImageView>(R.id.swStorage)
        val swAudio = view.findViewById<ImageView>(R.id.swAudio)
        val swNotification = view.findViewById<ImageView>(R.id.swNotification)
        val swSystemSetting = view.findViewById<ImageView>(R.id.swSystemSetting)

        scrollView = view.findViewById<HorizontalScrollView>(R.id.scrollView)

        frAds = view.findViewById<FrameLayout>(R.id.fr_ads)
        val rlAds = view.findViewById<RelativeLayout>(R.id.rlAds)

        tvStorage = view.findViewById<TextView>(R.id.tvStorage)
        tvAudio = view.findViewById<TextView>(R.id.tvAudio)
        tvNotification = view.findViewById<TextView>(R.id.tvNotification)
        tvSystemSetting = view.findViewById<TextView>(R.id.tvSystemSettings)

        llStorage = view.findViewById<LinearLayout>(R.id.llStorage)
        llAudio = view.findViewById<LinearLayout>(R.id.llAudio)
        llNotification = view.findViewById<LinearLayout>(R.id.llNotification)
        llSystemSetting = view.findViewById<LinearLayout>(R.id.llSystemSetting)

        // With no arguments, all four flags stay false. arePermissionsGranted is then true and
        // onResume dismisses the sheet straight away.
        showStorage =
            if (getArguments() != null) getArguments()!!.getBoolean(
                "IS_SHOW_STORAGE_PER",
                false
            ) else false
        showAudio =
            if (getArguments() != null) getArguments()!!.getBoolean(
                "IS_SHOW_AUDIO_PER",
                false
            ) else false
        showNotification =
            if (getArguments() != null) getArguments()!!.getBoolean(
                "IS_SHOW_NOTIFICATION_PER",
                false
            ) else false
        showSystemSetting =
            if (getArguments() != null) getArguments()!!.getBoolean(
                "IS_SHOW_SYSTEM_SETTING_PER",
                false
            ) else false

        // Taps on a chip are ignored unless that chip is the current step. Granted or later chips
        // do nothing even if the user taps them.
        tvStorage.setOnClickListener(View.OnClickListener { v: View? ->
            if (permissionState == 1) {
                // Read and write external storage are requested together in one dialog; the
                // launcher callback then refreshes the views.
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
            }
        })

        tvAudio.setOnClickListener(View.OnClickListener { v: View? ->
            if (permissionState == 2) {
                permissionLauncher.launch(arrayOf(Manifest.permission.RECORD_AUDIO))
            }
        })

        // Repeats the API 33 condition used in permissionState before requesting
        // POST_NOTIFICATIONS.
        tvNotification.setOnClickListener(View.OnClickListener { v: View? ->
            if (Build.VERSION.SDK_INT >= 33 && permissionState == 3) {
                permissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
            }
        })

        tvSystemSetting.setOnClickListener(View.OnClickListener { v: View? ->
            if (permissionState == 4) {
                // The "package:" URI opens this app's own write-settings page. No result comes
                // back; onResume handles the re-check when the user returns.
                val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse("package:${requireActivity().packageName}")
                startActivity(intent)
            }
        })

        // An ad is shown only when all three checks pass: network, consent and the native-popup
        // flag. In every other case the container is emptied.
        if (NetworkChecker.isNetworkConnected(requireActivity()) &&
            ConsentHelper.getInstance(this.requireContext()).canRequestAds() &&
            AdConsentChecker.isLoadNativePopupPermission(requireActivity())
        ) {
            // A native ad already held in AdRequestState is shown at once in the small layout.
            // Otherwise a load is started with a callback that receives this fragment and the ad
            // unit from native_popup_permission.
            if (AdRequestState.nativeAd != null) {
                val adView: NativeAdView =
                    LayoutInflater.from(requireContext())
                        .inflate(R.layout.layout_native_admod_small, null) as NativeAdView

                // Clearing the container first means repeated calls leave only one ad view in it.
                frAds.removeAllViews()
                frAds.addView(adView)
                AdManager.getNativeAdLoader().showNativeAd(AdRequestState.nativeAd, adView)
            } else {
                AdManager.getNativeAdLoader().loadNativeAd(
                    this.requireContext(),
                    PermissionNativeAdCallback(this),
                    getString(R.string.native_popup_permission)
                )
            }
        } else {
            frAds.removeAllViews()
        }
    }


    companion object {
        const val defaultCode = 0
    }
}
