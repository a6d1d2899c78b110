/*
 * Plays a recorded audio file, given by path through an intent extra, in an ExoPlayer-backed
 * player view. It also offers sharing, a return to the main screen and a write-settings permission
 * prompt, and shows a native ad slot. initView reads the extras, builds and prepares the player
 * and fills the ad frame, and initListener wires the three buttons. The player created in initView
 * is paused in onPause and released in onDestroy.
 */
package com.raldanix.recorder.voicerecorder.ui.fragments.preview

import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.FileProvider

import ads.AdManager

import base.BaseActivity

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.f_2
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.ui.activities.MainActivity
import com.raldanix.recorder.voicerecorder.ui.fragments.voice_effect.SolviRioActivity

import app.databinding.PlayerActivityBinding

import extensions.clickOrTouchWithAnimator

import handlers.PermissionHandler

import listeners.NativeAdListener

import org.greenrobot.eventbus.EventBus
import java.io.File

import permission.PermissionDialog

import app.support.AdConsentChecker
import app.support.AdRequestState
import app.support.NetworkChecker

import app.dispatch.AppUtils

class PreviewActivity : BaseActivity<PlayerActivityBinding>() {
    /**
     * Taken from the "key_path_voice" extra in initView, or left empty when it is absent;
     * playback, the displayed name and sharing all use it.
     */
    var path = ""
    /**
     * Built inside initView's try block and released in onDestroy.
     */
    lateinit var exoPlayer: SimpleExoPlayer

    companion object {
        @JvmField
        val defaultFlag = 0
    }

    /**
     * Sets RESULT_OK and posts the plain string event on the default EventBus before the activity
     * closes.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        EventBus.getDefault().post("CONST_PREVIEW_VOICE_EFFECT")
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stop comes before release; once released, the player cannot be prepared again.
        exoPlayer.stop()
        exoPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        // Only pauses. onResume does not set playWhenReady back, so playback stays paused until
        // the user presses play in the player controls.
        exoPlayer.playWhenReady = false
        exoPlayer.playbackState
    }

    override fun onResume() {
        super.onResume()
    }


    override fun initListener() {
        clickOrTouchWithAnimator(mDataBinding.rightLayout){
            // The ad frame is hidden whenever this button is tapped. The permission dialog opens
            // only while WRITE_SETTINGS has not been granted.
            mDataBinding.frameLayout.visibility = View.GONE

            if (!Settings.System.canWrite(this)) {
                b_2.f().c(PreviewActivity::class.java)
                val setting = PermissionDialog(this, PermissionHandler(this))
                setting.show()
            }
        }
        clickOrTouchWithAnimator(mDataBinding.leftLayout){
            // Clears the effect chosen on the effect screen, then opens MainActivity with the
            // "open"/"preview" bundle and finishes this screen.
            SolviRioActivity.selectedEffect = null
            val bundle = AppUtils.createBundle("open", "preview")
                AdConsentChecker.incrementBackHomeCount(this)

                startActivity(
                    Intent(this, MainActivity::class.java).apply { putExtras(bundle) }
                )
                setResult(RESULT_OK)
                finish()
        }
        clickOrTouchWithAnimator(mDataBinding.toolbarBinding.imageTwo){
            b_2.f().c(PreviewActivity::class.java)
            // The authority string has to match the FileProvider declared in the manifest,
            // otherwise no content URI is produced for sharing.
            val fileUri = FileProvider.getUriForFile(
                this,
                "com.raldanix.recorder.voicerecorder.provider",
                File(path)
            )
            val sharingIntent = Intent(Intent.ACTION_SEND)
            // The wildcard audio type lets any app that accepts audio appear in the chooser.
            sharingIntent.type = "audio/*"
            sharingIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
            startActivity(Intent.createChooser(sharingIntent, getString(R.string.share)))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_preview
    }

   override fun initView() {
        getSharedPreferences("MY_PRE", MODE_PRIVATE)
        mDataBinding.toolbarBinding.titleText.text = this.getString(R.string.preview)
        mDataBinding.toolbarBinding.imageTwo.visibility = View.VISIBLE
        clickOrTouchWithAnimator(mDataBinding.toolbarBinding.imageOne) { onBackPressed() }

        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // Unmutes the music stream so the preview is audible even if it was muted before.
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false)
        try {

            path = if (intent.getStringExtra("key_path_voice") != null) {
                intent.getStringExtra("key_path_voice").toString()
            } else {
                ""
            }
            var durationEffect: String? = ""
            if (intent.getStringExtra("key_duration_effect") != null) {
                durationEffect = intent.getStringExtra("key_duration_effect")
            }
            Log.e(tag, "PreviewActivity: $path")
            exoPlayer = SimpleExoPlayer.Builder(this).build()
            val userAgent = Util.getUserAgent(this, getString(R.string.app_name))
            val dataSourceFactory = ProgressiveMediaSource.Factory(DefaultDataSourceFactory(this, userAgent), DefaultExtractorsFactory())
            // The parsed path has no scheme, which DefaultDataSource treats as a local file.
            val mediaSource = dataSourceFactory.createMediaSource(Uri.parse(File(path).path))
            mDataBinding.playerView.player = exoPlayer
            mDataBinding.playerView.keepScreenOn = true
            // playWhenReady is never set to true here, so the player loads the file and waits for
            // the user.
            exoPlayer.prepare(mediaSource)
            exoPlayer.addListener(object: Player.EventListener{
                override fun onPlaybackStateChanged(state: Int) {
                    // 4 is Player.STATE_ENDED. Each finished playback raises "counts_play_sound"
                    // by one. For example, going from 1 to 2 gives an even count, so the ad frame
                    // is hidden when the app is not rated, while going from 2 to 3 leaves it as it
                    // is.
                    if (state == 4) {
                        val sharedPreferences = getSharedPreferences("data", MODE_PRIVATE)
                        val editor = sharedPreferences.edit()
                        editor.putInt("counts_play_sound", sharedPreferences.getInt("counts_play_sound", 0) + 1)
                        editor.apply()
                        if (!AdConsentChecker.isRated(this@PreviewActivity) &&
                            getSharedPreferences("data", MODE_PRIVATE).getInt("counts_play_sound", 0) % 2 == 0 ) {
                            mDataBinding.frameLayout.visibility = View.GONE
                        }
                    }
                }
            })
           // Shows the text after the last slash: "/a/b/rec.m4a" gives "rec.m4a". A path with no
           // slash gives lastIndexOf -1, so the substring starts at 0 and shows the whole path.
           mDataBinding.playerView.findViewById<TextView>(R.id.tv_name).text =
                 path.substring(path.lastIndexOf("/") + 1)
            Handler().postDelayed({
            }, 500)
        } catch (e: Exception) {
            e.printStackTrace()
        }
       // The frame is emptied when there is no network, when the f_2 check is false, or when the
       // remote-config flag is false; the flag counts as true if it was never stored.
       if (!NetworkChecker.isNetworkConnected(this@PreviewActivity) || !f_2.g(this@PreviewActivity)
                .d() || !getSharedPreferences("DATA_REMOTE_CONFIG", MODE_PRIVATE).getBoolean("is_load_native_preview", true)
        ) mDataBinding.frameLayout.removeAllViews()
        else {
          mDataBinding.frameLayout.visibility=View.VISIBLE
            // A stored ad is bound into the small native layout. Without one, a shimmer
            // placeholder is shown and AdManager.l is called with a NativeAdListener for this
            // activity and the native_all string.
            if (AdRequestState.trimAd != null) {
                val adViewMedium: NativeAdView = LayoutInflater.from(this)
                    .inflate(R.layout.layout_native_admod_small, null) as NativeAdView
                mDataBinding.frameLayout.removeAllViews()
                mDataBinding.frameLayout.addView(adViewMedium)
                AdManager.getInstance().n(
                    AdRequestState.trimAd,
                    adViewMedium
                )

            } else {
                val lloading: View =
                    LayoutInflater.from(this).inflate(R.layout.layout_native_shimmer_small, null)
                mDataBinding.frameLayout.removeAllViews()
                mDataBinding.frameLayout.addView(lloading)
                AdManager.getInstance().l(
                    this,
                    NativeAdListener(this),
                    getString(R.string.native_all)
                )
            }

        }
    }

}
