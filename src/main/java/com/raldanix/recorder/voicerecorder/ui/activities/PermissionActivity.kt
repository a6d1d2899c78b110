/*
 * Shows a permission screen with one row per permission (media or storage access, microphone,
 * notifications and permission to change system settings), each with a tick image for its current
 * state. onCreate binds the views and attaches a click handler to each row and to the bottom
 * button. updatePermissionViews re-reads every permission and sets the ticks, the settings switch
 * and the button label. It runs at the end of onCreate, after permission results with request
 * codes 1111 or 1112 when nothing was denied, and after any activity result. The lateinit views
 * must be bound in onCreate before any of these refreshes run.
 */
package com.raldanix.recorder.voicerecorder.ui.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import app.support.LocaleHelper
import app.support.NetworkChecker
import ui.permission.h_2
import com.facebook.internal.j0_2
import com.nlbn.ads.util.b_2
import com.raldanix.recorder.voicerecorder.R
import listeners.ActionClickListener
import listeners.ConnectivityBaseActivity
import listeners.PermissionDismissListener
import listeners.PermissionRequestClickListener
import listeners.PermissionSettingsClickListener
import androidx.core.content.ContextCompat

class PermissionActivity : ConnectivityBaseActivity() {
    /**
     * Bottom button; updatePermissionViews sets its label to either the skip text or the continue
     * text, and reading it before onCreate binds it throws UninitializedPropertyAccessException.
     */
    lateinit var goTextView: TextView
    private var changeSystemSettingLayout: RelativeLayout? = null
    var allowLayout: RelativeLayout? = null
    var recordLayout : RelativeLayout? = null
    var contentTextView : TextView? = null
     /**
      * Notification row; it is shown only on API 33 and above, where notifications need a runtime
      * permission.
      */
     lateinit var notifiLayout : RelativeLayout
     /**
      * The three tick images are nullable, but updatePermissionViews dereferences them with !!, so
      * the layout must contain all three ids.
      */
     var storageTickImage : ImageView? = null
     var recordTickImage : ImageView? = null
     var notifiTickImage : ImageView? = null
    /**
     * Shown, and disabled, only while the app may write system settings; otherwise it is
     * invisible.
     */
    private var switchImage: ImageView? = null

    @RequiresApi(Build.VERSION_CODES.R)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Xử lý kết quả từ RequestCode 1033
        if (requestCode == 1033) {
            // updatePermissionViews applies this same switch rule again on the next line.
            if (!Settings.System.canWrite(this)) {
                // Quyền đã được từ chối
                switchImage?.visibility = View.INVISIBLE
            } else {
                switchImage?.visibility = View.VISIBLE
                switchImage?.isEnabled = false
            }

            updatePermissionViews()
        }
        // Handler() binds to the current thread's looper; a second refresh runs 500 ms after any
        // result, so the views show the state read at that later moment.
        val mHander = Handler()
        mHander.postDelayed(Runnable { updatePermissionViews() },500)

    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before the layout is inflated by setContentView.
        LocaleHelper.applyLanguage(baseContext)

        setContentView(R.layout.activity_permission)

        b_2.f().c(PermissionActivity::class.java)


        // Hides the navigation bar in sticky immersive mode: a swipe brings it back only for a
        // moment.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        contentTextView = findViewById(R.id.tv_content_per)

        goTextView = findViewById(R.id.tv_go)
        allowLayout = findViewById(R.id.rl_allow)
        recordLayout = findViewById(R.id.rl_record)
        notifiLayout = findViewById(R.id.rl_notifi)
        changeSystemSettingLayout = findViewById(R.id.rl_ChangeSystemSetting)
        storageTickImage = findViewById(R.id.iv_tick_per_storage)
        recordTickImage = findViewById(R.id.iv_tick_per_record)
        notifiTickImage = findViewById(R.id.iv_tick_per_notifi)
        switchImage = findViewById(R.id.iv_switch_3)

        val txChangeSystemSettingsTxtView = findViewById<TextView>(R.id.tvChangeSystemSetting)
        txChangeSystemSettingsTxtView.isSelected = true

        // Joins three strings with single spaces, for example "AppName" + " " + content + " " +
        // ending.
        contentTextView?.setText(getString(R.string.app_name) + " " + getString(R.string.txt_content_per) + " " + getString(R.string.end_content_per))

        goTextView.setOnClickListener(ActionClickListener(this, 0))
        allowLayout?.setOnClickListener(j0_2(this, 3))

        recordLayout?.setOnClickListener(PermissionRequestClickListener(this, 0))
        notifiLayout.setOnClickListener(h_2(this, 1))

        changeSystemSettingLayout?.setOnClickListener(
            com.applovin.impl.mediation.debugger.ui.testmode.d_2(this, 1)
        )

       // Sets the initial ticks and label so that permissions granted earlier show at once.
       updatePermissionViews()
    }

    @SuppressLint("StringFormatInvalid")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Both request codes are handled the same way; -1 is PackageManager.PERMISSION_DENIED, so
        // count is the number of denied permissions, for example [0, -1] gives 1. An empty result
        // array gives 0 and goes straight to the refresh.
        if (requestCode == 1111 || requestCode == 1112) {
            var count = 0
            for (i in grantResults) {
                if (i == -1) {
                    count++
                }
            }
            if (count > 0) {
                Log.e("TAG", "onRequestPermissionsResult: ShowDialogPermission")
                val dialog = Dialog(this)
                dialog.setContentView(R.layout.dialog_permission)

                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                dialog.window?.setGravity(Gravity.CENTER)
                // Back and outside touches cannot close the dialog; the user leaves it through
                // tv_allow, whose listener receives the dialog.
                dialog.setCancelable(false)
                val tvAllow = dialog.findViewById<TextView>(R.id.tv_allow)
                tvAllow.setOnClickListener(PermissionSettingsClickListener(this, dialog, 0))
                dialog.setOnDismissListener(PermissionDismissListener())
                dialog.show()
            } else {
                Log.e("TAG", "onRequestPermissionsResult: checkPer")
                // Nothing was denied, so only the ticks and label need refreshing.
                updatePermissionViews()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Repeats on every resume the same call that onCreate makes.
        b_2.f().c(PermissionActivity::class.java)

    }

    @SuppressLint("SetTextI18n")
    fun updatePermissionViews() {
        // API 33+: the storage tick follows READ_MEDIA_AUDIO, and the notification row is shown
        // with a tick for POST_NOTIFICATIONS.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            storageTickImage!!.visibility =
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_MEDIA_AUDIO
                    ) == PackageManager.PERMISSION_GRANTED
                ) View.VISIBLE else View.INVISIBLE

            notifiLayout.visibility = View.VISIBLE
            notifiTickImage!!.visibility =
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                ) View.VISIBLE else View.INVISIBLE

        } else {
            // Below API 33 notifications need no runtime grant, so the row is hidden and its tick
            // forced visible; the storage tick needs both READ and WRITE_EXTERNAL_STORAGE.
            notifiLayout.visibility = View.GONE
            notifiTickImage!!.visibility = View.VISIBLE

            storageTickImage!!.visibility =
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) View.VISIBLE else View.INVISIBLE



        }
        // The microphone tick is checked the same way on every API level.
        recordTickImage!!.visibility =
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
            ) View.VISIBLE else View.INVISIBLE

        if (!Settings.System.canWrite(this)) {
            switchImage?.visibility = View.INVISIBLE
        } else {
            switchImage?.visibility = View.VISIBLE
            switchImage?.isEnabled = false
        }

        // "Skip for now" is shown only while none of the permissions has been granted
        if (!NetworkChecker.hasStoragePermission(this) && !NetworkChecker.hasRecordAudioPermission(this)) {


            // Skip text needs storage and microphone both missing, no write-settings grant, and
            // either SDK ≤ 33 or notifications missing. Example: on API 34 with nothing granted it
            // reads skip, and granting only notifications makes it read Continue; on API 33 the
            // same grant still leaves skip, because the first clause is already true.
            if (!Settings.System.canWrite(this) &&
                (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU || !NetworkChecker.hasPostNotificationPermission(
                    this
                ))
            ) {
                goTextView.text = getString(R.string.skip_for_now)
                // The return keeps the Continue assignment below from replacing the skip text.
                return
            }
        }
        goTextView.text = getString(R.string.Continue)
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
