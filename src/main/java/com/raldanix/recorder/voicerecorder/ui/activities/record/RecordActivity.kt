/*
 * Hosts the record screen. On init it gets a RecordViewModel, starts and binds the recording
 * service through the view model's context and connection, then puts RecordFragment into the main
 * frame. A back press while the fragment is visible and the view model's isRecording flag is set
 * opens a confirmation dialog instead of leaving, and confirming calls skipRecording and finishes.
 * initViews, onBackPressed and onDestroy share the view model, so initViews must run before the
 * other two use it.
 */
package com.raldanix.recorder.voicerecorder.ui.activities.record

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.raldanix.recorder.voicerecorder.RecordingServiceYakin
import base.BaseActivity
import app.rate.DeleteConfirmDialog
import app.rate.DeleteHandle
import recording.RecordFragment
import recording.RecordViewModel
import app.databinding.ImageFrameBinding

class RecordActivity : BaseActivity<ImageFrameBinding>() {
    override fun getLayoutId(): Int =
        com.raldanix.recorder.voicerecorder.R.layout.activity_record

    override fun onPreInit() {
        // no init needed

    }

    companion object

    var viewModel: RecordViewModel? = null
    /**
     * Created once per activity, so the instance put into mainframe is the same one that
     * onBackPressed later checks and controls.
     */
    val recordFragment = RecordFragment()
    override fun initViews() {
        viewModel = ViewModelProvider(this)[RecordViewModel::class.java]
        val recordViewModel = viewModel!!
        // Connect to recorder service

        val serviceIntent = Intent(applicationContext, RecordingServiceYakin::class.java).apply {
            // One intent, carrying this boolean extra set to true, is used for both the start and
            // the bind call.
            putExtra("com.recorder.voicerecoder.audiorecoder.soundrecoder.EXTRA_ACTIVITY_STARTER", true)
        }

        // Starting before binding keeps the service running on its own after the activity unbinds.
        // Any exception from either call is only printed, so the screen still opens without a
        // connection.
        try {
            recordViewModel.context.startService(serviceIntent)
            recordViewModel.context.bindService(serviceIntent, recordViewModel.serviceConnection, Context.BIND_AUTO_CREATE)
        } catch (e: Exception) {
            println("RecordViewModel.connectService e = $e")
        }

        supportFragmentManager.beginTransaction()
            .replace(com.raldanix.recorder.voicerecorder.R.id.mainframe, recordFragment)
            .commitAllowingStateLoss()
        mDataBinding.imageView.setOnClickListener {
            onBackPressed()
        }
    }


    override fun onStop() {
        super.onStop()
    }

    override fun onBackPressed() {
        // Ask before leaving only while the record screen is shown and the flag is set
        if (recordFragment.isVisible && viewModel?.isRecording!!.get()) {
            val dialog = DeleteConfirmDialog(object : DeleteHandle {
                override fun onCancel() {
                    recordFragment.adContainer.visibility = View.VISIBLE
                }

                override fun onConfirm() {
                    recordFragment.skipRecording()
                    finish()
                }
            }) { recordFragment.adContainer.visibility = View.VISIBLE }
            dialog.show(supportFragmentManager, "skip")
            // The ads are hidden while the dialog is up. Cancelling and the trailing dismiss
            // lambda both show them again, while confirming finishes the activity instead.
            recordFragment.adContainer.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }


    override fun onResume() {
        super.onResume()
    }


    override fun onDestroy() {
        super.onDestroy()
        viewModel!!.disconnectService(Intent(this, RecordingServiceYakin::class.java))
        viewModel!!.disconnectService(Intent(this, RecordingServiceYakin::class.java))
    }


}
