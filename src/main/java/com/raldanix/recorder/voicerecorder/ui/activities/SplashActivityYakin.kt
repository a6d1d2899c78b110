/*
 * Launch screen that starts ad initialization and a remote-config fetch, resets a back-home
 * counter, then branches on whether it was opened with a data URI. With a URI it reads the media
 * metadata, copies the content into the cache directory and builds an Item from it. Once
 * InAppUpdateManager reports the update step ready, it either requests an interstitial or, after 3
 * seconds, opens ViewFileActivityYakinIOn with that Item or the language screen. Without a URI it
 * takes a similar route that ends on the language screen. inAppUpdate is assigned in onCreate and
 * used by onResume, onActivityResult and onDestroy; interstitialCallback is set in onCreate and
 * handed over in onResume.
 */
package com.raldanix.recorder.voicerecorder.ui.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.webkit.MimeTypeMap
import ads.AdManager
import ads.InterstitialAdCallbacks
import app.recording.Item
import app.support.AdConsentChecker
import app.support.InAppUpdateManager
import app.support.InstallUpdateListener
import app.support.LocaleHelper
import app.support.NetworkChecker
import app.support.UpdateResultHandler
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.n_2
import com.raldanix.recorder.voicerecorder.R
import androidx.appcompat.app.AppCompatActivity
import config.ConfigValues
import remoteconfig.ConfigSettings
import remoteconfig.FetchConfigCallable
import remoteconfig.RemoteConfigManager
import holder.ValueHolder
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import listeners.AdInitializationListener
import listeners.RemoteConfigFetchListener

class SplashActivityYakin : AppCompatActivity() {
    /**
     * Assigned in both branches of onCreate; the later lifecycle methods dereference it and would
     * throw if onCreate had not run to that point.
     */
    private lateinit var inAppUpdate: InAppUpdateManager
    /**
     * Read once in each onResume and passed along with AdManager; its handlers decide where the
     * splash goes when an interstitial fails to load.
     */
    var interstitialCallback: InterstitialAdCallbacks? = null

    @SuppressLint("Recycle")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Mobile Ads initialization starts before the remote-config work and the layout.
        MobileAds.initialize(this, AdInitializationListener())

        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)

        // fetch remoteconfig
        val index = ConfigValues.minimumFetchInterval
        val mConfig = RemoteConfigManager.getInstance()
        val settingsBuilder = ConfigSettings.Builder()
        // The minimum fetch interval is in seconds and comes from ConfigValues.minimumFetchInterval.
        settingsBuilder.setMinimumFetchIntervalInSeconds(index)
        val configSettings = ConfigSettings(settingsBuilder)
        // Runs FetchConfigCallable on the manager's executor; of the fetch calls that follow, only
        // the final fetchAndActivate result gets a completion listener, which receives this
        // activity.
        Tasks.call(mConfig.executor, FetchConfigCallable(mConfig, configSettings))
        mConfig.fetch()
        mConfig.fetchAndActivate()
        mConfig.fetchAndActivate().addOnCompleteListener(this, RemoteConfigFetchListener(this@SplashActivityYakin))

        LocaleHelper.applyLanguage(baseContext)

        setContentView(R.layout.activity_splash_yakin)

        // Resets counts_back_home in the "data" preferences to 0 on every launch.
        val sharedPrefs = getSharedPreferences("data", Context.MODE_PRIVATE)
        val editor = sharedPrefs.edit()
        editor.putInt("counts_back_home", DEFAULT_VALUE)
        editor.apply()
        // Cleared here and set to true just before the file viewer is opened.
        AdConsentChecker.setBackStackCheck(this,false)

        // Non-null when the app is launched to open a file; the metadata below is read from this
        // same URI.
        val data = intent.data
        if (data != null) {
            val mediaData = ValueHolder<Item>()
            // Each extractMetadata call may return null; a null duration decides that no Item is
            // built.
            val mmdr = MediaMetadataRetriever()
            mmdr.setDataSource(this, intent?.data)
            mmdr.setDataSource(this, intent?.data)

            val title: String? =
                mmdr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)

            val artist: String? =
                mmdr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST)

            val duration: String? =
                mmdr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)

            val year: String? =
                mmdr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_YEAR)

            // Logs the open_other_file event with an empty parameter bundle.
            FirebaseAnalytics.getInstance(this).logEvent("open_other_file", Bundle())

            try {
                // If copying throws, the catch below rebuilds the Item from the URI's own path
                // instead of the cache file.
                val file = copyUriToCache(this, data)
                val textFilePath = file.path.toString()
                val fileNameEx = try {
                    // Keeps the text after the last "/"; for example ".../cache/song.mp3" gives
                    // "song.mp3". With no "/", lastIndexOf gives -1 and the whole string is kept.
                    textFilePath.substring(textFilePath.lastIndexOf("/") + 1)
                } catch (e: Exception) {
                    "unknown"
                }
                // With a null duration the !! throws NullPointerException, which sends control to
                // the catch below; that catch evaluates the same expression without !! and leaves
                // value null.
                mediaData.value = (if (duration != null) {
                    val name = title ?: fileNameEx
                    val path =
                        file.path.toString().replace("/document/raw:", "")
                            .toString().trim()
                    val size = 0
                    // Duration is in milliseconds as text; a non-numeric value throws
                    // NumberFormatException, which goes to the catch from here but leaves onCreate
                    // from the catch branch.
                    val duration1 = duration.toLong()
                    val dateAdded = 1654329624624L
                    val unique = -1
                    // Every Item built here has id -1, album "Recorder", size 0 and the same fixed
                    // dateAdded constant.
                    Item(
                        unique,
                        name,
                        path,
                        "Recorder",
                        duration1,
                        dateAdded,
                        size
                    )
                } else null)!!
            } catch (e: Exception) {
                val textFilePath = data.path.toString()
                val fileNameEx = try {
                    textFilePath.substring(textFilePath.lastIndexOf("/") + 1)
                } catch (e: Exception) {
                    "unknown"
                }
                mediaData.value = (if (duration != null) {
                    val name = title ?: fileNameEx
                    // For a raw document URI the prefix is stripped, for example
                    // "/document/raw:/storage/emulated/0/a.m4a" becomes
                    // "/storage/emulated/0/a.m4a".
                    val path =
                        data.path.toString().replace("/document/raw:", "")
                            .toString().trim()
                    val size = 0
                    val duration1 = duration.toLong()
                    val dateAdded = 1654329624624L
                    val unique = -1
                    Item(
                        unique,
                        name,
                        path,
                        "Recorder",
                        duration1,
                        dateAdded,
                        size
                    )
                } else null)
            }

            // If the ad fails to load, the viewer opens directly and the splash finishes; without an
            // Item the language screen opens, as after the 3-second wait.
            interstitialCallback = object : InterstitialAdCallbacks() {
                override fun onAdFailedToLoad() {
                    if (mediaData.value == null) return startLanguageActivity(this@SplashActivityYakin)
                    val intent = ViewFileActivityYakinIOn.newIntent(this@SplashActivityYakin, mediaData.value)
                    AdConsentChecker.setBackStackCheck(this@SplashActivityYakin, true)
                    startActivity(intent)
                    finish()
                }

                // Saves the time the ad opened; onUpdateReady reads it to keep at least 15 seconds
                // between two open interstitials.
                override fun onAdOpened() {
                    val currentTime = System.currentTimeMillis()
                    val sharedPref = getSharedPreferences("DATA_REMOTE_CONFIG", Context.MODE_PRIVATE)
                    sharedPref.edit().apply {
                        putLong("LAST_SHOW_INTER_OPEN", currentTime)
                        apply()
                    }
                }
            }

            val remoteConfigManager = RemoteConfigManager.getInstance()

            // Nhận cờ cập nhật
            val flagUpdate = remoteConfigManager.getBoolean("force_update")
            val installUpdateListener = object : InstallUpdateListener {
                // Runs when InAppUpdateManager reports the update step ready. With a network
                // connection, the remote flag on and the gap passed, it requests an ad; otherwise
                // it navigates after 3 seconds.
                override fun onUpdateReady() {
                    val currentTime = System.currentTimeMillis()
                    val isNetworkConnected = NetworkChecker.isNetworkConnected(this@SplashActivityYakin)

                    if (isNetworkConnected) {
                        val isLoadInterOpen = RemoteConfigManager.getInstance().getBoolean("is_load_inter_open")

                        // Example: an ad shown at 100000 ms with the time now 110000 gives 10000,
                        // which is not over 15000, so no ad is requested. With no saved time the
                        // default 0 makes the gap the whole current time.
                        if (isLoadInterOpen && (currentTime - getSharedPreferences("DATA_REMOTE_CONFIG", Context.MODE_PRIVATE)
                                .getLong("LAST_SHOW_INTER_OPEN", 0) > 15000 /*15 giây*/)) {
                            val ads = com.nlbn.ads.util.f_2.g(this@SplashActivityYakin) // khởi tạo
                            if (!ads.c()) ads.b?.reset()

                            ads.h(
                                this@SplashActivityYakin,
                                com.applovin.exoplayer2.m.a.j_2(this@SplashActivityYakin, 10)
                                )
                            // Puts the immersive flags back after the ad request; the return means
                            // the 3-second fallback below is not scheduled on this path.
                            val decorView = window.decorView
                            val uiOptions = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                            decorView.systemUiVisibility = uiOptions
                            return
                        }
                    }

                    // Handler() uses the current thread's looper; after 3000 ms it opens the
                    // viewer with the Item, or the language screen when there is none.
                    Handler().postDelayed({
                        if (mediaData.value != null) {
                            val intent = ViewFileActivityYakinIOn.newIntent(
                                this@SplashActivityYakin,
                                mediaData.value
                            )
                            // Set to true just before the viewer is opened, after being cleared
                            // earlier in onCreate.
                            AdConsentChecker.setBackStackCheck(
                                this@SplashActivityYakin, true
                            )
                            startActivity(intent)
                            finish()
                        } else {
                            startLanguageActivity(this@SplashActivityYakin)
                        }
                    }, 3000)
                }


                // Also reached from onActivityResult when the update flow returns anything other
                // than RESULT_OK.
                override fun onUpdateFailed() {
                    finish()
                }
            }
            // Receives the force_update flag read from remote config and the listener above.
            inAppUpdate = InAppUpdateManager(this, flagUpdate, installUpdateListener)
        } else {
            // No data URI: an ad that fails to load leads straight to the language screen.
            interstitialCallback = object : InterstitialAdCallbacks() {
                override fun onAdFailedToLoad() {
                    startLanguageActivity(this@SplashActivityYakin)
                }
            }
            val remoteConfigManager = RemoteConfigManager.getInstance()

            // Nhận cờ cập nhật
            val flagUpdate = remoteConfigManager.getBoolean("force_update")

            val installUpdateListener = object : InstallUpdateListener {
                override fun onUpdateReady() {
                    val isNetworkConnected = NetworkChecker.isNetworkConnected(this@SplashActivityYakin)
                    // Unlike the branch with a data URI, this one does not check the 15-second gap
                    // or is_load_inter_open; offline, a task is posted to run after 3 seconds
                    // instead.
                    if (isNetworkConnected) {
                        val ads = com.nlbn.ads.util.f_2.g(this@SplashActivityYakin) // khởi tạo
                        if (!ads.c()) ads.b?.reset()

                        ads.h(
                            this@SplashActivityYakin,
                            androidx.activity.k_2(this@SplashActivityYakin,13)

                                )

                    } else {
                        Handler().postDelayed(androidx.activity.m_2(this@SplashActivityYakin, 15), 3000)
                    }
                }

                override fun onUpdateFailed() {
                    finish()
                }
            }

            inAppUpdate = InAppUpdateManager(this, flagUpdate, installUpdateListener)
        }

    }

    /**
     * onWindowFocusChanged calls this again each time the window regains focus, so the bars are
     * hidden again after, for example, a dialog closes.
     */
    fun fullScreenImmersive(view: View) {
        val flags =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        view.systemUiVisibility = flags

    }

    companion object {
        const val DEFAULT_VALUE: Int = 0

        @JvmStatic
        fun startLanguageActivity(splashActivityYakin: SplashActivityYakin) {
            with(splashActivityYakin) {
                if (!getSharedPreferences(packageName, Context.MODE_PRIVATE).getBoolean(
                        "KEY_OPEN_FIRST_CLICK",
                        false
                    )
                ) {
                    val intent = Intent(this, LanguageStartActivityYakin::class.java)
                    // CLEAR_TASK with NEW_TASK clears the current task and makes the language
                    // screen its root, so the splash does not stay beneath it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } else {
                    val intent = Intent(
                        this,
                        LanguageStartActivityYakin::class.java
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A non-OK result for the update request code, such as the user cancelling, goes to
        // onUpdateFailed, which finishes the activity.
        if (requestCode == inAppUpdate.requestCode && resultCode != Activity.RESULT_OK) {
            inAppUpdate.callback.onUpdateFailed()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        val adManager = AdManager.get()

        // Đảm bảo tải quảng cáo bị loại bỏ khi hoạt động bị hủy
        if (adManager.b != null && adManager.b.isShowing) {
            adManager.b.dismiss()
        }

        // Removes inAppUpdate from appUpdateManager's listeners; it needs onCreate to have
        // assigned inAppUpdate.
        inAppUpdate.appUpdateManager.unregisterListener(inAppUpdate)
    }

    override fun onResume() {
        super.onResume()

        val adManager = AdManager.get()
        // Read once here, so the delayed task gets the callback that exists at this resume, which
        // may be null.
        val callback = interstitialCallback

        if (adManager.i()) {
            // Posts on the main thread 1000 ms later, handing over adManager, this activity and
            // the callback.
            Handler(mainLooper).postDelayed(
                n_2(adManager, this, callback),
                1000
            )
        }

        b_2.f().c(
            SplashActivityYakin::class.java
        )

        // Each resume requests the current appUpdateInfo and passes a successful result to
        // UpdateResultHandler with inAppUpdate.
        inAppUpdate.appUpdateManager.appUpdateInfo.addOnSuccessListener(UpdateResultHandler(inAppUpdate))
    }

    override fun onStop() {
        super.onStop()
        val k = AdManager.get()
        if (k.b != null && k.b.isShowing) k.b.dismiss()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            window?.let { fullScreenImmersive(it.decorView) }
        }
    }

  @Throws(IOException::class)
  fun copyUriToCache(context: Context, contentUri: Uri): File {
    val fileName = try {
        val projection = arrayOf(MediaStore.Audio.Media.DATA)
        val cursor = contentResolver.query(contentUri, projection, null, null, null)
        val dataPath: String = if (cursor == null) {
            contentUri.path ?: "null"
        } else {
            val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
            // moveToFirst's result is not checked; on an empty cursor getString throws and the
            // name comes from the fallback.
            cursor.moveToFirst()
            val s: String = cursor.getString(columnIndex)
            cursor.close()
            s
        }
        File(dataPath).name
    } catch (e: Exception) {
        val contentTypeStr = context.contentResolver.getType(contentUri)
        // A null MIME type or unknown extension makes the !! throw out of this method, and the
        // caller's catch then uses the raw URI.
        val type = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentTypeStr)!!
        var name = ""
        try {
            val uri = contentUri.toString()
            // get title of uri
            val parts = uri.split("/").toTypedArray()
            val title = parts[parts.size - 1]
            Log.e("fileNameEx", title)
            val decodedTitle = URLDecoder.decode(title, StandardCharsets.UTF_8.toString())

            // Drops the last "_" part: "my_voice_123" gives "my_voice", then with audio/mpeg
            // "my_voice.mp3"; a segment with no "_" is kept whole.
            val parts2 = decodedTitle.split("_").toTypedArray()
            if (parts2.size > 1) {
                for (i in 0 until (parts2.size -1)) {
                    name += parts2[i]
                    if (i < parts2.size - 2) name += "_"
                }
            } else name = decodedTitle
            "$name.$type"
        } catch (e1: Exception) {
            "$name.$type"
        }
    }
    // keep only the last path segment so the copy stays inside the cache directory
    val file = File(cacheDir, File(fileName).name).apply { Log.e("xxx", this.toString()) }
    // Returns false when the file already exists; FileOutputStream below then truncates it, so the
    // old content is replaced.
    file.createNewFile()
    // Copies in 1024-byte chunks until read returns -1. Any exception, including a null input
    // stream, is only printed, and the file is still returned, possibly empty or partly written.
    try {
        val outputStream = FileOutputStream(file)
        val inputStream: InputStream? = context.contentResolver.openInputStream(contentUri)
        val buffer = ByteArray(1024)
        var bytesRead: Int
        while (inputStream!!.read(buffer).also { bytesRead = it } > 0) {

            outputStream.write(buffer, 0, bytesRead)
        }
    outputStream.flush()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return file
}




}
