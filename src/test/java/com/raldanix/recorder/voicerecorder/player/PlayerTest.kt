/*
 * Runs the player screen, the preview screen, the ringtone choice, the splash's view-file handling
 * and the push-message service. Most player tests go through openPlayer, which opens the folder
 * list for "Work", taps the first row and builds the player from the intent that tap starts. setUp
 * writes a real 40-second WAV file and inserts it into the store. tearDown drops the database
 * singleton and FileProvider's cache so the next test starts empty. Work done off the main thread
 * is awaited with waitFor. Short helpers tap views, seek and pick the latest dialog, then idle the
 * main looper so posted work runs.
 */
package com.raldanix.recorder.voicerecorder.player

import android.app.AppOpsManager
import android.app.Dialog
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import app.recording.Bookmark
import app.recording.BookmarkStore
import app.recording.Item
import com.google.firebase.messaging.RemoteMessage
import com.raldanix.recorder.voicerecorder.MyFirebaseMessagingService
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.database.BookmarkRoomDB
import listeners.PlaybackSeekListener
import com.raldanix.recorder.voicerecorder.ui.activities.LanguageStartActivityYakin
import com.raldanix.recorder.voicerecorder.ui.activities.SplashActivityYakin
import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn
import com.raldanix.recorder.voicerecorder.ui.activities.list_record.ListRecordActivity
import com.raldanix.recorder.voicerecorder.ui.fragments.preview.PreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit

/** The player, ringtone, preview and push messages. */
@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    /**
     * This is a getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** A 40 s, 16-bit mono 8 kHz WAV registered as a recording of folder "Work". */
    private lateinit var item: Item

    private fun wav(file: File, seconds: Int): File {
        // At 8000 samples a second, 40 s gives n = 320000 samples, which is 640000 data bytes.
        val n = 8000 * seconds
        val b = ByteBuffer.allocate(44 + n * 2).order(ByteOrder.LITTLE_ENDIAN)
        // Writes the 44-byte PCM header. The RIFF size is 36 + 640000 = 640036 for 40 s. The
        // format chunk is 16 bytes, format 1, mono, 8000 Hz, 16000 bytes a second (8000 × 2),
        // block align 2 and 16 bits.
        b.put("RIFF".toByteArray()).putInt(36 + n * 2).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(8000).putInt(16000).putShort(2).putShort(16).put("data".toByteArray()).putInt(n * 2)
        // Each sample is it % 2000, a ramp from 0 to 1999 that repeats four times a second at 8000
        // Hz.
        repeat(n) { b.putShort((it % 2000).toShort()) }
        file.parentFile!!.mkdirs(); file.writeBytes(b.array())
        return file
    }

    @Before
    fun setUp() {
        // Every MediaPlayer reports 40000 ms, the same length as the file. Seeks and jumps are
        // therefore bounded by 40000.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(40000, 0) }
        val file = wav(File(app.getExternalFilesDir(null), "memo.wav"), 40)
        item = Item("memo", file.path, "Work", 40000, System.currentTimeMillis(), 0)
        // The Long row id from the insert is stored back in item.id, so bookmark lookups by
        // item.id find this recording.
        item.id = BookmarkStore().dao.insertRecording(item).toInt()
    }

    @After
    fun tearDown() {
        // The database singleton is a static field that outlives the test. Closing it and setting
        // it to null makes the next test open a new one.
        BookmarkRoomDB.instance?.close(); BookmarkRoomDB.instance = null
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * Runs the main-looper tasks that fall due within the next 300 ms of looper time.
     */
    private fun idle() = ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)

    private fun waitFor(done: () -> Boolean) {
        // Polls up to 200 times with a 20 ms real sleep, about 4 s in all. It idles the looper
        // between polls so results posted back to the main thread get delivered. The final assert
        // fails the test if the condition never held.
        repeat(200) { if (done()) return; Thread.sleep(20); idle() }
        assertTrue(done())
    }

    private fun RecyclerView.row(i: Int): View {
        // A RecyclerView creates no view holders until it is measured and laid out. The forced
        // 1080×2000 pass gives the visible rows holders, so the lookup below is non-null for them.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 2000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The folder's list, a tap on the recording, then the player built from the intent it starts. */
    private fun openPlayer(): ViewFileActivityYakinIOn {
        // "record_category" selects folder "Work", the folder of the recording inserted in setUp.
        val list = Robolectric.buildActivity(ListRecordActivity::class.java, Intent(app, ListRecordActivity::class.java).putExtra("record_category", "Work")).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.rcvFav)
        // The list's adapter fills from the store asynchronously, so the row is tapped only once
        // it has items.
        waitFor { (rv.adapter?.itemCount ?: 0) > 0 }
        rv.row(0).performClick()
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(ViewFileActivityYakinIOn::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(ViewFileActivityYakinIOn::class.java, intent).setup().get()
    }

    private fun android.app.Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun dialog() = ShadowDialog.getLatestDialog()!!

    private fun ViewFileActivityYakinIOn.tap(id: Int) { findViewById<View>(id).performClick(); idle() }

    /**
     * Sets the progress, then calls a new PlaybackSeekListener with fromUser true, as a user drag
     * would report it.
     */
    private fun ViewFileActivityYakinIOn.seek(ms: Int) { seekBar.progress = ms; PlaybackSeekListener(this).onProgressChanged(seekBar, ms, true); idle() }

    @Test
    fun listOpensThePlayerThatPlaysPausesAndSeeks() {
        val a = openPlayer()
        assertEquals("memo", a.text(R.id.tvFileName))
        // The first tap on fab_play starts playback and the second pauses it.
        a.tap(R.id.fab_play)
        assertTrue(a.mediaPlayer.isPlaying)
        a.tap(R.id.fab_play)
        assertFalse(a.mediaPlayer.isPlaying)
        a.seek(20000)
        assertEquals(20000, a.mediaPlayer.currentPosition)
    }

    @Test
    fun rewindAndForwardStopAtTheEnds() {
        val a = openPlayer()
        // Play then pause, so the player has started once before the seek to 20000.
        a.tap(R.id.fab_play); a.tap(R.id.fab_play); a.seek(20000)
        // From 20000, the first rewind tap reaches 5000 (15 s back). A second tap stops at 0
        // instead of going negative. Forward from 0 then reaches 15000.
        listOf(R.id.btnTuaCham to 5000, R.id.btnTuaCham to 0, R.id.btnTuaNhanh to 15000).forEach { (b, at) -> a.tap(b); assertEquals(at, a.mediaPlayer.currentPosition) }
        // 35000 + 15000 would be 50000, so the forward jump stops at the 40000 duration.
        a.seek(35000); a.tap(R.id.btnTuaNhanh)
        assertEquals(40000, a.mediaPlayer.currentPosition)
    }

    @Test
    fun speedStepsFromOneAndThePickedOneIsKept() {
        val a = openPlayer()
        // Eight speeds in steps of 0.25. The "count" value in the "speed" prefs holds "1.0" before
        // any pick.
        assertEquals(listOf(0.25, 0.5, 0.75, 1.0, 1.25, 1.5, 1.75, 2.0), a.playbackSpeeds)
        assertEquals("1.0", a.getSharedPreferences("speed", 0).getString("count", null))
        a.tap(R.id.iv_speed)
        // Row 5 of the speed list is 1.5, counting from 0.25 at row 0. Picking it stores the
        // string "1.5".
        dialog().findViewById<RecyclerView>(R.id.rv_speed).row(5).findViewById<View>(R.id.ll_speed).performClick()
        assertEquals("1.5", a.getSharedPreferences("speed", 0).getString("count", null))
    }

    private fun Dialog.tap(id: Int) { findViewById<View>(id).performClick(); idle() }

    private fun Dialog.type(text: String) = findViewById<EditText>(R.id.ed_bookmark_name).setText(text)

    private fun bookmarkRow(a: ViewFileActivityYakinIOn, view: Int) { a.tap(R.id.btnBookmark); dialog().findViewById<RecyclerView>(R.id.rv_bookmark).row(0).findViewById<View>(view).performClick(); idle() }

    @Test
    fun bookmarksAddRenameTapDelete() {
        val a = openPlayer()
        // The bookmark takes the current position, so after the seek to 12000 it is saved with
        // time 12000f.
        a.tap(R.id.fab_play); a.tap(R.id.fab_play); a.seek(12000)
        a.tap(R.id.btnAddBookmark)
        dialog().apply { type("intro") }.tap(R.id.tv_bookmark_ok)
        val dao = BookmarkRoomDB.getInstance(app).bookmarkDao()
        assertEquals(listOf("intro" to 12000f), dao.getBookmarks(item.id).map { it.tag to it.time })
        // bookmarkRow opens the bookmark list and taps a view in its first row. The option icon
        // opens a menu, and its rename entry opens the name dialog again.
        bookmarkRow(a, R.id.iv_option_bookmark); dialog().tap(R.id.tv_rename_bookmark)
        dialog().apply { type("chorus") }.tap(R.id.tv_bookmark_ok)
        assertEquals("chorus", dao.getBookmarks(item.id).single().tag)
        // Tapping the row body seeks from 30000 back to the bookmark's 12000.
        a.seek(30000); bookmarkRow(a, R.id.ll_bookmark)
        assertEquals(12000, a.mediaPlayer.currentPosition)
        bookmarkRow(a, R.id.iv_option_bookmark); dialog().tap(R.id.tv_delete_bookmark)
        assertTrue(dao.getBookmarks(item.id).isEmpty())
    }

    /**
     * Opens the player's option dialog, taps one of its buttons and returns whatever dialog is
     * latest after that tap.
     */
    private fun options(a: ViewFileActivityYakinIOn, button: Int): Dialog { a.tap(R.id.btnOptionViewFile); dialog().tap(button); return dialog() }

    private fun Dialog.rename(name: String) { findViewById<EditText>(R.id.edFileName).setText(name); tap(R.id.btnOK) }

    @Test
    fun favouriteRenameShareDelete() {
        val a = openPlayer()
        val dao = BookmarkStore().dao
        options(a, R.id.btnLike)
        // Liking sets favorite to 1. When the option dialog is reopened, it shows the unlike text.
        assertEquals(1, dao.getFavorites().single().favorite)
        a.tap(R.id.btnOptionViewFile)
        assertEquals(a.getString(R.string.text_unlike_dialog), dialog().findViewById<TextView>(R.id.tvLikeOrUnlike).text.toString())
        dialog().tap(R.id.btnOptionCancel)
        options(a, R.id.btnRename).rename(" ")
        // A blank name is refused with a custom toast whose tv_message holds msg_dialog_rename.
        // The rename dialog stays the latest one, so the next rename goes to it.
        assertEquals(a.getString(R.string.msg_dialog_rename), ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_message).text.toString())
        dialog().rename("interview")
        // The rename finishes off the main thread. Both the stored row and the player's title must
        // show the new name before the test goes on.
        waitFor { dao.getAllRecordings().single().name == "interview" && a.text(R.id.tvFileName) == "interview" }
        val path = dao.getAllRecordings().single().filePath!!
        // The stored path must still point to an existing file after the rename.
        assertTrue(File(path).exists())
        options(a, R.id.btnShare)
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The shared stream inside the chooser must be a content URI rather than a file URI.
        assertEquals("content", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme)
        // Confirming delete must finish the player and remove both the row and the file on disk.
        options(a, R.id.btnDelete).tap(R.id.btnOk)
        waitFor { a.isFinishing }
        assertTrue(dao.getAllRecordings().isEmpty())
        assertFalse(File(path).exists())
    }

    /**
     * Sets the WRITE_SETTINGS app-op for this app's uid. This is how the tests grant or deny the
     * screens' permission to change system settings.
     */
    private fun canWrite(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), app.packageName, mode)

    @Test
    fun ringtoneWithAndWithoutWriteSettings() {
        val a = openPlayer()
        canWrite(AppOpsManager.MODE_ERRORED)
        // Without write permission, the ringtone tap shows the bottom sheet with that tag and
        // leaves the default ringtone unset.
        a.tap(R.id.ll_set_ringtone)
        assertNotNull(a.supportFragmentManager.findFragmentByTag("Bottom Sheet Dialog Fragment"))
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(a, RingtoneManager.TYPE_RINGTONE))
        canWrite(AppOpsManager.MODE_ALLOWED)
        a.findViewById<View>(R.id.ll_set_ringtone).performClick()
        // With permission, the dialog's tv_set makes the recording's file URI the default
        // ringtone.
        dialog().findViewById<View>(R.id.tv_set).performClick()
        assertEquals(Uri.fromFile(File(item.filePath!!)), RingtoneManager.getActualDefaultRingtoneUri(a, RingtoneManager.TYPE_RINGTONE))
    }

    @Test
    fun splashWithAFileOpensThePlayer() {
        val file = wav(File(app.cacheDir, "shared/voice note.wav"), 2)
        // Registers a 2000 ms duration for this file's URI with the shadow metadata retriever.
        ShadowMediaMetadataRetriever.addMetadata(Uri.fromFile(file).toString(), MediaMetadataRetriever.METADATA_KEY_DURATION, "2000")
        val splash = Robolectric.buildActivity(SplashActivityYakin::class.java, Intent(Intent.ACTION_VIEW, Uri.fromFile(file))).setup().get()
        var started: Intent? = null
        // Each read takes the next started intent off the queue, so polling skips any other
        // activity the splash started first and stops at the player.
        waitFor { started = shadowOf(splash).nextStartedActivity; started?.component?.className == ViewFileActivityYakinIOn::class.java.name }
        val player = Robolectric.buildActivity(ViewFileActivityYakinIOn::class.java, started).setup().get()
        // Only the start of the title is compared, "voice note", so any suffix after it is
        // accepted.
        assertTrue(player.text(R.id.tvFileName).startsWith("voice note"))
    }

    @Test
    fun splashWithAFileWithoutADurationOpensTheLanguageScreen() {
        val file = wav(File(app.cacheDir, "shared/no duration.wav"), 2)
        // No duration is registered for this file, and the splash then starts the language screen
        // instead of the player.
        val splash = Robolectric.buildActivity(SplashActivityYakin::class.java, Intent(Intent.ACTION_VIEW, Uri.fromFile(file))).setup().get()
        var started: Intent? = null
        waitFor { started = shadowOf(splash).nextStartedActivity; started != null }
        assertEquals(LanguageStartActivityYakin::class.java.name, started!!.component!!.className)
    }

    @Test
    fun previewRingtoneCancelStaysAndAllowOpensTheSystemSettings() {
        // With write permission denied, tapping the preview's right layout shows a permission
        // dialog. Cancel starts nothing, and allow opens ACTION_MANAGE_WRITE_SETTINGS.
        canWrite(AppOpsManager.MODE_ERRORED)
        val a = Robolectric.buildActivity(PreviewActivity::class.java, Intent(app, PreviewActivity::class.java).putExtra("key_path_voice", item.filePath)).setup().get()
        a.mDataBinding.rightLayout.performClick()
        dialog().findViewById<View>(R.id.tv_cancel).performClick()
        assertNull(shadowOf(a).nextStartedActivity)
        a.mDataBinding.rightLayout.performClick()
        dialog().findViewById<View>(R.id.tv_allow).performClick()
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(a).nextStartedActivity.action)
    }

    @Test
    fun previewPlayPauseShare() {
        val intent = Intent(app, PreviewActivity::class.java).putExtra("key_path_voice", item.filePath)
        val a = Robolectric.buildActivity(PreviewActivity::class.java, intent).setup().get()
        // These are ExoPlayer's control-view ids. playWhenReady shows whether the play or the
        // pause control was used last.
        a.findViewById<View>(com.google.android.exoplayer2.ui.R.id.exo_play).performClick()
        assertTrue(a.exoPlayer.playWhenReady)
        a.findViewById<View>(com.google.android.exoplayer2.ui.R.id.exo_pause).performClick()
        assertFalse(a.exoPlayer.playWhenReady)
        // imageTwo in the toolbar shares the file as a content URI through a chooser.
        a.mDataBinding.toolbarBinding.imageTwo.performClick()
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals("content", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme)
    }

    @Test
    fun pushMessageWithNotificationAndDataOnly() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // "gcm.n.e" set to "1" marks the bundle as a notification message, so RemoteMessage builds
        // a notification from gcm.n.title and gcm.n.body. The service must handle both kinds of
        // message without throwing.
        val withNotification = RemoteMessage(Bundle().apply { putString("gcm.n.e", "1"); putString("gcm.n.title", "Hello"); putString("gcm.n.body", "Hi"); putString("from", "x") })
        service.onMessageReceived(withNotification)
        assertEquals("Hello", withNotification.notification!!.title)
        val dataOnly = RemoteMessage(Bundle().apply { putString("kind", "promo"); putString("google.sent_time", "1"); putString("from", "x") })
        service.onMessageReceived(dataOnly)
        assertNull(dataOnly.notification)
        // getData leaves out reserved keys such as "from" and those beginning "google.", so only
        // "kind" remains.
        assertEquals(mapOf("kind" to "promo"), dataOnly.data)
    }

    @Test
    fun bookmarksKeepTheOrderTheyWereAdded() {
        val dao = BookmarkRoomDB.getInstance(app).bookmarkDao()
        listOf("c" to 30f, "a" to 10f, "b" to 20f).forEach { dao.insertBookmark(Bookmark(it.first, it.second, item.id)) }
        // Bookmarks come back in the order they were inserted, not sorted by time: c at 30 s comes
        // before a at 10 s.
        assertEquals(listOf("c", "a", "b"), dao.getBookmarks(item.id).map { it.tag })
    }
}
