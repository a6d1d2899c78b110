package com.raldanix.recorder.voicerecorder.player

import android.app.AppOpsManager
import android.app.Dialog
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.recording.Bookmark
import app.recording.BookmarkStore
import app.recording.Item
import com.google.firebase.messaging.RemoteMessage
import com.raldanix.recorder.voicerecorder.MyFirebaseMessagingService
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.database.BookmarkRoomDB
import com.raldanix.recorder.voicerecorder.ui.activities.SplashActivityYakin
import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn
import com.raldanix.recorder.voicerecorder.ui.activities.list_record.ListRecordActivity
import com.raldanix.recorder.voicerecorder.ui.fragments.preview.PreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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

/** The player (J12), ringtone (J16), preview (J11) and push messages (J24). */
@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** A 40 s, 16-bit mono 8 kHz WAV registered as a recording of folder "Work". */
    private lateinit var item: Item

    private fun wav(file: File, seconds: Int): File {
        val n = 8000 * seconds
        val b = ByteBuffer.allocate(44 + n * 2).order(ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + n * 2).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(8000).putInt(16000).putShort(2).putShort(16).put("data".toByteArray()).putInt(n * 2)
        repeat(n) { b.putShort((it % 2000).toShort()) }
        file.parentFile!!.mkdirs(); file.writeBytes(b.array())
        return file
    }

    @Before
    fun setUp() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(40000, 0) }
        val file = wav(File(app.getExternalFilesDir(null), "memo.wav"), 40)
        item = Item("memo", file.path, "Work", 40000, System.currentTimeMillis(), 0)
        item.id = BookmarkStore().dao.insertRecording(item).toInt()
    }

    private fun idle() = ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)

    private fun waitFor(done: () -> Boolean) {
        repeat(200) { if (done()) return; Thread.sleep(20); idle() }
        assertTrue(done())
    }

    private fun RecyclerView.row(i: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 2000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The folder's list, a tap on the recording, then the player built from the intent it starts. */
    private fun openPlayer(): ViewFileActivityYakinIOn {
        val list = Robolectric.buildActivity(ListRecordActivity::class.java, Intent(app, ListRecordActivity::class.java).putExtra("record_category", "Work")).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.rcvFav)
        waitFor { (rv.adapter?.itemCount ?: 0) > 0 }
        rv.row(0).performClick()
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(ViewFileActivityYakinIOn::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(ViewFileActivityYakinIOn::class.java, intent).setup().get()
    }

    private fun android.app.Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun dialog() = ShadowDialog.getLatestDialog()!!

    private fun options(a: ViewFileActivityYakinIOn, button: Int): Dialog {
        a.findViewById<View>(R.id.btnOptionViewFile).performClick()
        dialog().findViewById<View>(button).performClick()
        idle()
        return dialog()
    }

    @Test
    fun playPauseSeekSpeedRewindForward() {
        val a = openPlayer()
        assertEquals("memo", a.text(R.id.tvFileName))
        a.findViewById<View>(R.id.fab_play).performClick()
        assertTrue(a.mediaPlayer.isPlaying)
        a.findViewById<View>(R.id.fab_play).performClick()
        assertFalse(a.mediaPlayer.isPlaying)
        listeners.PlaybackSeekListener(a).onProgressChanged(a.seekBar, 20000, true)
        assertEquals(20000, a.mediaPlayer.currentPosition)
        a.findViewById<View>(R.id.btnTuaCham).performClick()
        assertEquals(5000, a.mediaPlayer.currentPosition)
        a.findViewById<View>(R.id.btnTuaCham).performClick()
        assertEquals(0, a.mediaPlayer.currentPosition)
        a.findViewById<View>(R.id.btnTuaNhanh).performClick()
        assertEquals(15000, a.mediaPlayer.currentPosition)
        listeners.PlaybackSeekListener(a).onProgressChanged(a.seekBar, 35000, true)
        a.findViewById<View>(R.id.btnTuaNhanh).performClick()
        assertEquals(40000, a.mediaPlayer.currentPosition)
        a.findViewById<View>(R.id.iv_speed).performClick()
        dialog().findViewById<RecyclerView>(R.id.rv_speed).row(5).performClick()
        assertEquals("1.5", a.getSharedPreferences("speed", 0).getString("count", null))
    }

    @Test
    fun bookmarksAddRenameTapDelete() {
        val a = openPlayer()
        a.findViewById<View>(R.id.fab_play).performClick()
        listeners.PlaybackSeekListener(a).onProgressChanged(a.seekBar, 12000, true)
        a.seekBar.progress = 12000
        a.findViewById<View>(R.id.btnAddBookmark).performClick()
        dialog().findViewById<EditText>(R.id.ed_bookmark_name).setText("intro")
        dialog().findViewById<View>(R.id.tv_bookmark_ok).performClick()
        val dao = BookmarkRoomDB.getInstance(app).bookmarkDao()
        assertEquals(listOf("intro" to 12000f), dao.getBookmarks(item.id).map { it.tag to it.time })
        a.findViewById<View>(R.id.btnBookmark).performClick()
        dialog().findViewById<RecyclerView>(R.id.rv_bookmark).row(0).findViewById<View>(R.id.iv_option_bookmark).performClick()
        dialog().findViewById<View>(R.id.tv_rename_bookmark).performClick()
        dialog().findViewById<EditText>(R.id.ed_bookmark_name).setText("chorus")
        dialog().findViewById<View>(R.id.tv_bookmark_ok).performClick()
        assertEquals("chorus", dao.getBookmarks(item.id)[0].tag)
        listeners.PlaybackSeekListener(a).onProgressChanged(a.seekBar, 30000, true)
        a.findViewById<View>(R.id.btnBookmark).performClick()
        dialog().findViewById<RecyclerView>(R.id.rv_bookmark).row(0).findViewById<View>(R.id.ll_bookmark).performClick()
        assertEquals(12000, a.mediaPlayer.currentPosition)
        a.findViewById<View>(R.id.btnBookmark).performClick()
        dialog().findViewById<RecyclerView>(R.id.rv_bookmark).row(0).findViewById<View>(R.id.iv_option_bookmark).performClick()
        dialog().findViewById<View>(R.id.tv_delete_bookmark).performClick()
        assertTrue(dao.getBookmarks(item.id).isEmpty())
    }

    @Test
    fun favouriteRenameShareDelete() {
        val a = openPlayer()
        val store = BookmarkStore()
        options(a, R.id.btnLike)
        assertEquals(1, store.dao.getFavorites().single().favorite)
        options(a, R.id.btnRename).apply { findViewById<EditText>(R.id.edFileName).setText(" ") }.findViewById<View>(R.id.btnOK).performClick()
        assertEquals(a.getString(R.string.msg_dialog_rename), (ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_message)).text.toString())
        dialog().findViewById<EditText>(R.id.edFileName).setText("interview")
        dialog().findViewById<View>(R.id.btnOK).performClick()
        waitFor { store.dao.getAllRecordings().single().name == "interview" }
        assertTrue(File(store.dao.getAllRecordings().single().filePath!!).exists())
        waitFor { a.text(R.id.tvFileName) == "interview" }
        options(a, R.id.btnShare)
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", sent.scheme)
        options(a, R.id.btnDelete).findViewById<View>(R.id.btnOk).performClick()
        val path = ViewFileActivityYakinIOn.currentItem.filePath!!
        waitFor { a.isFinishing }
        assertTrue(store.dao.getAllRecordings().isEmpty())
        assertFalse(File(path).exists())
    }

    private fun canWrite(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), app.packageName, mode)

    @Test
    fun ringtoneWithAndWithoutWriteSettings() {
        val a = openPlayer()
        canWrite(AppOpsManager.MODE_ERRORED)
        a.findViewById<View>(R.id.ll_set_ringtone).performClick()
        idle()
        assertNotNull(a.supportFragmentManager.findFragmentByTag("Bottom Sheet Dialog Fragment"))
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(a, RingtoneManager.TYPE_RINGTONE))
        canWrite(AppOpsManager.MODE_ALLOWED)
        a.findViewById<View>(R.id.ll_set_ringtone).performClick()
        dialog().findViewById<View>(R.id.tv_set).performClick()
        assertEquals(Uri.fromFile(File(item.filePath!!)), RingtoneManager.getActualDefaultRingtoneUri(a, RingtoneManager.TYPE_RINGTONE))
    }

    @Test
    fun splashWithAFileOpensThePlayer() {
        val file = wav(File(app.cacheDir, "shared/voice note.wav"), 2)
        ShadowMediaMetadataRetriever.addMetadata(Uri.fromFile(file).toString(), MediaMetadataRetriever.METADATA_KEY_DURATION, "2000")
        val splash = Robolectric.buildActivity(SplashActivityYakin::class.java, Intent(Intent.ACTION_VIEW, Uri.fromFile(file))).setup().get()
        var started: Intent? = null
        waitFor { started = shadowOf(splash).nextStartedActivity; started?.component?.className == ViewFileActivityYakinIOn::class.java.name }
        val player = Robolectric.buildActivity(ViewFileActivityYakinIOn::class.java, started).setup().get()
        assertTrue(player.text(R.id.tvFileName).startsWith("voice note"))
    }

    @Test
    fun previewPlayPauseShare() {
        val intent = Intent(app, PreviewActivity::class.java).putExtra("key_path_voice", item.filePath)
        val a = Robolectric.buildActivity(PreviewActivity::class.java, intent).setup().get()
        a.findViewById<View>(com.google.android.exoplayer2.ui.R.id.exo_play).performClick()
        assertTrue(a.exoPlayer.playWhenReady)
        a.findViewById<View>(com.google.android.exoplayer2.ui.R.id.exo_pause).performClick()
        assertFalse(a.exoPlayer.playWhenReady)
        a.mDataBinding.toolbarBinding.imageTwo.performClick()
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals("content", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme)
    }

    @Test
    fun pushMessageWithNotificationAndDataOnly() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val withNotification = RemoteMessage(Bundle().apply { putString("gcm.n.e", "1"); putString("gcm.n.title", "Hello"); putString("gcm.n.body", "Hi"); putString("from", "x") })
        service.onMessageReceived(withNotification)
        assertEquals("Hello", withNotification.notification!!.title)
        val dataOnly = RemoteMessage(Bundle().apply { putString("kind", "promo"); putString("google.sent_time", "1"); putString("from", "x") })
        service.onMessageReceived(dataOnly)
        assertNull(dataOnly.notification)
        assertEquals(mapOf("kind" to "promo"), dataOnly.data)
    }

    @Test
    fun speedStepsAndDefault() {
        val a = openPlayer()
        assertEquals(listOf(0.25, 0.5, 0.75, 1.0, 1.25, 1.5, 1.75, 2.0), a.playbackSpeeds)
        assertEquals("1.0", a.getSharedPreferences("speed", 0).getString("count", null))
    }

    @Test
    fun bookmarksKeepTheOrderTheyWereAdded() {
        val dao = BookmarkRoomDB.getInstance(app).bookmarkDao()
        listOf("c" to 30f, "a" to 10f, "b" to 20f).forEach { dao.insertBookmark(Bookmark(it.first, it.second, item.id)) }
        assertEquals(listOf("c", "a", "b"), dao.getBookmarks(item.id).map { it.tag })
    }
}
