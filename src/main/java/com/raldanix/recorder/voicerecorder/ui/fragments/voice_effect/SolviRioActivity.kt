/*
 * Plays a chosen recording through audio effects listed in the effects.json asset, shows progress
 * on a seek bar, and lets the user save the result under a new name. initView builds the
 * EffectSession, registers each JSON effect on it, reads the recording path and bookmarks from the
 * intent, prepares the session and starts playback. initListener then wires the buttons, the
 * effect pager and list, the seek bar, and the loading of effect types into the view model. All
 * playback controls share player.effectInfo, whose channel, position in seconds, duration and
 * playing flag drive both BASS calls and the labels. Companion statics carry the selected effect
 * and the recording's path, name and duration across instances, and a native ad fills
 * frameContainer except while the permission sheet or the name dialog is open.
 */
package com.raldanix.recorder.voicerecorder.ui.fragments.voice_effect

import android.content.Intent
import android.graphics.Color
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.databinding.PlayerBaseBinding
import app.rate.executeAsync
import app.rate.setClickAction
import app.recording.Bookmark
import app.recording.BookmarkStore
import contract.VoiceEffectResultContract
import app.support.AdConsentChecker
import app.support.AdRequestState
import app.support.NetworkChecker
import app.support.PermissionNativeAdCallback
import app.solvirio.ClearTypeEffectsCoroutine
import app.solvirio.DismissListener
import app.solvirio.EmptyClickListener
import app.solvirio.LoadTypeEffectsCoroutine
import app.solvirio.PublishTypeEffectsCallback
import app.solvirio.SolviRioPagerAdapter
import app.solvirio.SolviRioViewModel
import app.model.EffectItem
import effect.EffectSession
import base.BaseActivity
import util.TimeFormatter
import callback.CallbackHolder
import app.util.ScreenUtils.logEvent
import com.google.gson.reflect.TypeToken
import com.applovin.impl.mediation.debugger.ui.a.n_2
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.gson.Gson
import com.nlbn.ads.util.f_2
import com.un4seen.bass.BASS
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.database.BookmarkRoomDB
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import listeners.ActionClickListener2
import listeners.ResultObserver
import ads.AdManager
import ui.effect.EffectTypeAdapter
import dialog.FileNameDialog
import ui.permission.PermissionBottomSheet
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SolviRioActivity : BaseActivity<PlayerBaseBinding>(),
    PermissionBottomSheet.DismissListener {

    /**
     * Assigned in initView and read in initListener, so initView has to run first or the lateinit
     * access throws.
     */
    lateinit var mViewModel: SolviRioViewModel
    var effectAdapter: EffectTypeAdapter? = null
    /**
     * Owns the playback state every control reads through effectInfo: the BASS channel, the
     * position, the duration and the playing flag.
     */
    var player: EffectSession? = null
    /**
     * Tracks the play/pause icon: true means the play icon shows. The button toggles it, and
     * onStop and the seek bar reaching the end set it.
     */
    var paused: Boolean = false
    var handler: Handler? = null
    /**
     * Position in whole seconds as reported by effectInfo. A value of -1 stops the polling loop in
     * updateProgress.
     */
    var currentPosition = 0
    /**
     * Filled from each effect's "name" field in asset order, so index i matches the i-th effect
     * added to player.
     */
    val effectNames = ArrayList<String>()
    var shouldResume = false
    var dialog: FileNameDialog? = null
    /**
     * Index handed to player.play. Starts at 0, so the first effect in the asset plays first.
     */
    var effectIndex: Int = 0
    /**
     * Replaced wholesale by the Gson decode of the "List_Bookmark" extra in initView.
     */
    var effects: ArrayList<Bookmark> = ArrayList()
    lateinit var bookmarkDatabase: BookmarkRoomDB
    var recordRepository: BookmarkStore? = null
    /**
     * Registered while the activity is being constructed, because the Activity Result API only
     * accepts registration before the activity is started.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(VoiceEffectResultContract(), CallbackHolder(this))

    override fun getLayoutId(): Int {
        return R.layout.fragment_voice_effect
    }

    /**
     * Copies the session position onto the seek bar and time label, then reposts itself every 500
     * ms. A -1 position, or any exception such as a null player, ends the loop because no new post
     * is made.
     */
    fun updateProgress() {
        try {
            currentPosition = player!!.effectInfo!!.position
            Log.e(tag, "updateSeekbar123: $currentPosition")
            if (currentPosition != -1) {
                mDataBinding.seekBar.progress = currentPosition
                // Position is in seconds and the formatter takes milliseconds, so 75 becomes
                // 75000.
                mDataBinding.currentTimeText.setText(TimeFormatter.format((currentPosition * 1000).toLong()))
                handler?.postDelayed({ updateProgress() }, 500)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Runs when the permission sheet closes. It restores the ad container that showBottomSheet hid
     * and, if no permission ad is cached and a permission is still missing, requests one under
     * native_popup_permission once the network and the other two checks pass.
     */
    override fun onDismissed() {
        mDataBinding.frameContainer.visibility = View.VISIBLE
        if (AdRequestState.permissionAd == null) {
            // The notification permission only exists from API 33, so on older versions it counts
            // as granted.
            if (NetworkChecker.hasStoragePermission(this) && NetworkChecker.hasRecordAudioPermission(this) &&
                (Build.VERSION.SDK_INT < 33 || NetworkChecker.hasPostNotificationPermission(this))
            ) {
                // every permission is granted, so no permission ad is shown
            } else {
                if (NetworkChecker.isNetworkConnected(this) && f_2.g(this).d() &&
                    AdConsentChecker.isLoadNativePopupPermission(this)
                ) {
                    AdManager.getInstance().l(
                        this, PermissionNativeAdCallback(), getString(
                            R.string.native_popup_permission)
                    )
                }
            }
        }
    }

    override fun initView() {
        recordRepository = BookmarkStore()
        val sharePref = getSharedPreferences(
            "MY_PRE", MODE_PRIVATE
        )
        shouldResume = true
        mDataBinding.doneButton.visibility = View.VISIBLE
        mViewModel = ViewModelProvider(this).get(SolviRioViewModel::class.java)
        handler = Handler()
        // selectedEffect is static, so a value left by an earlier screen survives. Only a null
        // value is replaced by the default "normal" item, and that case is logged.
        if (selectedEffect == null) {
            selectedEffect = EffectItem(getString(R.string.normal), 0, "normal", 0, 0, true)
            logEvent(this, "Normal")
        }
        bookmarkDatabase = BookmarkRoomDB.getInstance(this)
        val recyclerView = mDataBinding.effectList
        recyclerView.setHasFixedSize(true)
        // Tapping an entry only moves the pager. The pager's onPageSelected then updates the
        // list's selection.
        effectAdapter = EffectTypeAdapter(this, ArrayList(), onClickItem = { data, index ->
            Log.d("TAG", "bindView: ")
            mDataBinding.viewPager.currentItem = index
        })
        recyclerView.adapter = effectAdapter
        // Created before the JSON loop so each effect can be registered on it.
        player = EffectSession(this)
        var effectsList: JSONArray? = null
        try {
            var json: String?
            try {
                // Reads the whole asset into a UTF-8 string. On IOException json becomes null.
                val `is`: InputStream = assets.open("effects.json")
                val size = `is`.available()
                val buffer = ByteArray(size)
                `is`.read(buffer)
                `is`.close()
                json = String(buffer, StandardCharsets.UTF_8)
            } catch (ex: IOException) {
                ex.printStackTrace()
                json = null
            }

            // A JSONException here or inside the loop stops parsing, but effects and names added
            // so far stay in place.
            effectsList = JSONArray(json)

            for (i in 0 until effectsList.length()) {
                val effect: JSONObject = effectsList.getJSONObject(i)
                // Each effect is passed as its own JSON text, and its name is collected in the
                // same order.
                player?.addEffect(effect.toString())
                val name: String = effect.getString("name")
                effectNames.add(name)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        loadNativeAd()
        // With no path extra, the picker layout is shown, the session is released and Done is
        // disabled and greyed, so nothing plays.
        if (intent.getStringExtra("key_path_voice") == null) {
            mDataBinding.chooseRecordLayout.visibility = View.VISIBLE
            mDataBinding.controlsLayout.visibility = View.GONE
            player?.release()
            mDataBinding.doneButton.isEnabled = false
            mDataBinding.doneButton.setColorFilter(Color.parseColor("#656565"))
        } else if (intent.getStringExtra("key_path_voice").toString().isNotEmpty()) {
            mDataBinding.chooseRecordLayout.visibility = View.GONE
            mDataBinding.controlsLayout.visibility = View.VISIBLE
            voicePath = intent.getStringExtra("key_path_voice").toString()
            // A missing extra becomes the text "null" here, because toString on a null String?
            // returns "null".
            voiceName = intent.getStringExtra("KEY_PATH_NAME").toString()
            voiceDuration = intent.getStringExtra("KEY_DURATION").toString()
            val jsonString = intent.getStringExtra("List_Bookmark")
            val gson = Gson()
            val type = object : TypeToken<List<Bookmark>>() {}.type
            effects = gson.fromJson(jsonString, type)
            mDataBinding.nameText.setText(voiceName)
            mDataBinding.totalTimeText.setText(voiceDuration)
            mDataBinding.durationText.setText(voiceDuration)
            mDataBinding.doneButton.isEnabled = true
            // White undoes the grey tint of the disabled state.
            mDataBinding.doneButton.setColorFilter(Color.WHITE)
            // The session is released and pointed at the new path, and prepare runs before
            // playEffect, which sizes the seek bar from effectInfo's duration.
            player?.release()
            player?.voicePath = voicePath
            player?.prepare()
            playEffect(effectIndex)
            startPlayback()
        }
    }

    /**
     * Hides the ad container while the sheet is up. Setting this activity as dismissListener makes
     * onDismissed restore the container.
     */
    fun showBottomSheet(bundle: Bundle?) {
        mDataBinding.frameContainer.visibility = View.GONE

        val bottomSheetDialogFragment = PermissionBottomSheet()
        bottomSheetDialogFragment.arguments = bundle
        bottomSheetDialogFragment.show(
            supportFragmentManager,
            "Bottom Sheet Dialog Fragment"
        )
        bottomSheetDialogFragment.dismissListener = this
    }

    override fun onBackPressed() {
        // Resets the static effect to Normal so the next visit starts from the default. Any
        // exception thrown by stop is printed and ignored.
        selectedEffect = null
        selectedEffect = EffectItem(getString(R.string.normal), 0, "normal", 0, 0, true)
        finish()
        try {
            player?.effectInfo?.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the static voicePath makes playEffect skip playback until a new path is set.
        player?.effectInfo?.stop()
        voicePath = ""
    }

    override fun onResume() {
        super.onResume()
        if (shouldResume) {
            shouldResume = false
        }
    }

    override fun onStop() {
        super.onStop()
        // Sets paused and the play icon so the next tap on play/pause flips paused to false and
        // calls startPlayback.
        pausePlayback()
        paused = true
        mDataBinding.playPauseButton.setImageResource(R.drawable.ic_play_voice_effects)

    }

    override fun initListener() {


        // Filled from the companion statics that initView set from the intent.
        mDataBinding.nameText.text = voiceName
        mDataBinding.durationText.text = voiceDuration
        // Opens the file-name dialog and makes the ad container invisible while it is shown. The
        // dismiss listener is attached after the dialog is shown.
        mDataBinding.doneButton.setClickAction {
            val bundle = Bundle()
            dialog = FileNameDialog(
                this@SolviRioActivity,
                FileNameInputHandler(this@SolviRioActivity, bundle)
            )

            dialog?.show()
            mDataBinding.frameContainer.visibility = View.INVISIBLE
            dialog?.setOnDismissListener(DismissListener(this@SolviRioActivity, 0))
        }

        mDataBinding.backButton.setClickAction {
            onBackPressed()
        }

        val viewModel = mViewModel
        // Clears, loads and publishes the effect types through the view model on lifecycleScope.
        // The results come back through typeEffectsLiveData, observed below for this activity's
        // lifecycle.
        lifecycleScope.executeAsync(
            ClearTypeEffectsCoroutine(viewModel), LoadTypeEffectsCoroutine(
                viewModel, this@SolviRioActivity
            ), PublishTypeEffectsCallback(
                viewModel
            )
        )
        mViewModel.typeEffectsLiveData.observe(this@SolviRioActivity,
            ResultObserver(
                this@SolviRioActivity, 2))


        val adapter = SolviRioPagerAdapter(supportFragmentManager)
        mDataBinding.viewPager.adapter = adapter
        mDataBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Scrolls the list to the page and marks only the item at that index as selected, then
            // refreshes both adapters. For example, page 2 sets items[2].selected to true and all
            // others to false. An index past the list's end throws, is printed, and leaves the old
            // selection.
            override fun onPageSelected(position: Int) {
                mDataBinding.effectList.smoothScrollToPosition(position)
                effectAdapter?.let { adapter ->
                    val effectList = adapter.items
                    try {
                        val selectedItem = effectList[position]
                        effectList.forEach { item ->
                            item.selected = item == selectedItem
                        }
                        adapter.notifyDataSetChanged()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                mDataBinding.viewPager.adapter?.notifyDataSetChanged()
                when (position) {
                    0 -> {
                        mDataBinding.viewPager.setCurrentItem(0)
                    }

                    1 -> {
                        mDataBinding.viewPager.setCurrentItem(1)
                    }

                    2 -> {
                        mDataBinding.viewPager.setCurrentItem(2)
                    }

                    3 -> {
                        mDataBinding.viewPager.setCurrentItem(3)
                    }

                    4 -> {
                        mDataBinding.viewPager.setCurrentItem(4)
                    }


                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        mDataBinding.playPauseButton.setClickAction {
            // Flipping first means paused describes the new state: true stops playback and shows
            // the play icon, false resumes and shows the pause icon.
            paused = !paused
            if (paused) {
                pausePlayback()
                mDataBinding.playPauseButton.setImageResource(R.drawable.ic_play_voice_effects)
            } else {
                startPlayback()
                mDataBinding.playPauseButton.setImageResource(R.drawable.ic_pause_file)
            }
        }
        // Computed once at setup from the duration in seconds, or 0 with no effectInfo. For
        // example, 90 seconds is passed as 90000 ms.
        val duration = (player?.effectInfo?.duration() ?: 0).toLong()
        mDataBinding.totalTimeText.text = TimeFormatter.format(duration * 1000)
        mDataBinding.seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // User drags only seek while the session is playing. Otherwise a stack trace is
                // printed and the channel stays put, though the bar still shows the dragged value.
                if (fromUser) {
                    val effectInfo = player?.effectInfo
                    if (effectInfo != null) {
                        if (!effectInfo.isPlaying) {
                            Exception(
                                "a" + " seekTo:HanetMediaPlayer is not playing"
                            ).printStackTrace()
                        } else {
                            // Storing the position lets updateProgress report the new spot on its
                            // next poll.
                            effectInfo.position = progress
                            val chan = effectInfo.channel
                            // BASS treats handle 0 as no stream, so seeking is skipped until a
                            // channel exists. The seconds are converted to a byte offset for
                            // BASS_POS_BYTE.
                            if (chan != 0) {
                                BASS.BASS_ChannelSetPosition(
                                    chan,
                                    BASS.BASS_ChannelSeconds2Bytes(chan, progress.toDouble()),
                                    BASS.BASS_POS_BYTE
                                )
                            }
                        }

                    }
                    mDataBinding.seekBar.progress = progress
                }
                // Applies to user and programmatic changes alike. Reaching the duration, for
                // example progress 30 of 30, sets paused and the play icon. The !! calls throw if
                // player or effectInfo is null.
                if (player!!.effectInfo!!.duration().toLong() == progress.toLong()) {
                    paused = true
                    mDataBinding.playPauseButton.setImageResource(R.drawable.ic_play_voice_effects)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        mDataBinding.openRecordingLayout.setOnClickListener(ActionClickListener2(this, 4))

        mDataBinding.uploadAudioLayout.setOnClickListener(n_2(this, 5))

        // Setting a listener makes the loading overlay clickable, so taps on it do not reach the
        // views underneath.
        mDataBinding.loadingLayout.setOnClickListener(EmptyClickListener())
    }

    fun pausePlayback() {
            // Pausing is done by calling stop on the session. startPlayback later calls
            // BASS_ChannelPlay on the same channel without restart.
            player?.effectInfo?.stop()
    }

    fun startPlayback() {
        // Returns without effect when the session has no effectInfo.
        val effectSession = player?.effectInfo ?: return
        // Setting the flag is what allows the seek bar listener to seek.
        effectSession.isPlaying = true
        val channel = effectSession.channel
        if (channel != 0) {
            // Passing false for restart makes BASS resume from the channel's current position
            // rather than from the start.
            BASS.BASS_ChannelPlay(channel, false) // Start playing
        }
        effectSession.handler.sendEmptyMessage(0)

        // The label is reset only at position 0. updateProgress then starts polling.
        if (player?.effectInfo?.position == 0) {
            mDataBinding.currentTimeText.setText("00:00")
        }
        updateProgress()
    }

    /**
     * Clears paused and remembers the index, then plays only when voicePath is non-empty. The seek
     * bar maximum is set to the duration in seconds. Any failure is printed and shown as the
     * play_error toast.
     */
    fun playEffect(position: Int) {
        paused = false
        effectIndex = position
        if (voicePath != "") {
            try {
                Log.e(tag, "playEffect: $position")
                mDataBinding.seekBar.setMax(player!!.effectInfo!!.duration())
                player?.play(position)
                updateProgress()
                mDataBinding.playPauseButton.setImageResource(R.drawable.ic_pause_file)
            } catch (ex: Exception) {
                ex.printStackTrace()
                Toast.makeText(this, getString(R.string.play_error), Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Static state shared by every instance. onBackPressed resets selectedEffect, onDestroy clears
     * voicePath, and a non-empty voicePath is what lets playEffect run.
     */
    companion object {
        @JvmStatic
        var selectedEffect: EffectItem? = null

        @JvmStatic
        var voicePath: String = ""

        @JvmStatic
        var voiceName: String = ""

        @JvmStatic
        var voiceDuration: String = ""
    }

    fun loadNativeAd() {
        // Shows an ad only when online, when the two-letter check passes, and when the
        // "is_load_native_effect" remote-config flag is true; the flag defaults to true when
        // unset. Otherwise the container is emptied.
        if (NetworkChecker.isNetworkConnected(this) && f_2.g(this)
                .d() && getSharedPreferences("DATA_REMOTE_CONFIG", MODE_PRIVATE).getBoolean(
                "is_load_native_effect", true
            )
        ) {
            mDataBinding.frameContainer.visibility = View.VISIBLE
            // Reuses the cached trimAd if there is one. If not, a shimmer placeholder is shown,
            // which the loaded ad replaces or a failure clears.
            if (AdRequestState.trimAd != null) {
                val adView =
                    LayoutInflater.from(this).inflate(R.layout.layout_native_admod_small, null)
                        .let { it as NativeAdView }
                mDataBinding.frameContainer.removeAllViews()
                mDataBinding.frameContainer.addView(adView)
                AdManager.getInstance().n(AdRequestState.trimAd, adView)
            } else {
                val nativeView =
                    LayoutInflater.from(this).inflate(R.layout.layout_native_shimmer_small, null)
                mDataBinding.frameContainer.removeAllViews()
                mDataBinding.frameContainer.addView(nativeView)
                AdManager.getInstance().l(this, object : AdManager() {
                    override fun onAdLoaded(nativeAd: NativeAd) {
                        val adView = LayoutInflater.from(this@SolviRioActivity)
                            .inflate(R.layout.layout_native_admod_small, null)
                                as NativeAdView
                        mDataBinding.frameContainer.removeAllViews()
                        mDataBinding.frameContainer.addView(adView)
                        AdManager.getInstance().n(nativeAd, adView)
                    }

                    override fun onAdFailed() {
                        mDataBinding.frameContainer.removeAllViews()
                    }
                }, getString(R.string.native_all))
            }
        } else {
            mDataBinding.frameContainer.removeAllViews()
        }
    }

}
