/*
 * Robolectric tests of the trim screen: a WAV is generated or an AAC track supplied through the
 * media shadows, the recording is put in the database, the player or folder list opens its options
 * dialog, and Trim starts CutAudioYakin from the intent it sends. Positions count frames of 1024
 * samples, so a span from start to end covers samples start*1024 up to end*1024, and saved PCM is
 * compared with exactly that range. Decoding and saving finish in the background, so the waits mix
 * real sleeps with looper idling.
 */
package com.raldanix.recorder.voicerecorder.cut

import android.app.Activity
import android.content.Intent
import android.media.MediaCrypto
import android.media.MediaFormat
import android.view.Surface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.recording.BookmarkStore
import app.recording.Item
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.ui.activities.CutAudioYakin
import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn
import com.raldanix.recorder.voicerecorder.ui.activities.list_record.ListRecordActivity
import com.raldanix.recorder.voicerecorder.ui.fragments.save.SavingActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import soundfile.SoundFile
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit

/** Cut / trim, opened from the player's options or from a folder's list. */
@RunWith(RobolectricTestRunner::class)
class CutTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Every MediaPlayer source reports a 10000 ms duration and prepares with no delay, so playback
     * works without real media.
     */
    @Before
    fun setUp() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10000, 0) }

    /** 16-bit mono 8 kHz WAV, sample i = i % 2000. */
    private fun wav(name: String, seconds: Int): File {
        // Example: 10 seconds give 80000 samples, 160000 data bytes and a 160044-byte file.
        val n = 8000 * seconds
        val b = ByteBuffer.allocate(44 + n * 2).order(ByteOrder.LITTLE_ENDIAN)
        // Header fields in order: RIFF size of 36 plus the data, a 16-byte fmt chunk, PCM format
        // 1, one channel, 8000 Hz, 16000 bytes per second, 2-byte blocks, 16 bits, then the data
        // size.
        b.put("RIFF".toByteArray()).putInt(36 + n * 2).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(8000).putInt(16000).putShort(2).putShort(16).put("data".toByteArray()).putInt(n * 2)
        // Values stay below 2000, so they fit a Short and the expected samples of any span can be
        // computed from their indexes.
        repeat(n) { b.putShort((it % 2000).toShort()) }
        return File(app.getExternalFilesDir(null), name).also { it.writeBytes(b.array()) }
    }

    /**
     * Assumes a 44-byte header and reads the rest as little-endian 16-bit samples.
     */
    private fun pcm(f: File) = ByteBuffer.wrap(f.readBytes(), 44, f.length().toInt() - 44).order(ByteOrder.LITTLE_ENDIAN)
        .asShortBuffer().let { s -> ShortArray(s.remaining()).also { s.get(it) } }

    private fun idle() = ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)

    private fun waitFor(done: () -> Boolean) {
        // Up to 200 rounds of a real 20 ms sleep plus 300 ms of looper time, letting background
        // threads run and their posted results land; the final assert fails the test if the
        // condition never holds.
        repeat(200) { if (done()) return; Thread.sleep(20); idle() }
        assertTrue(done())
    }

    private fun dialog() = ShadowDialog.getLatestDialog()!!

    /** The player's options, then Trim. */
    private fun openCut(file: File): CutAudioYakin {
        val item = Item("memo", file.path, "Work", 10000, System.currentTimeMillis(), 0)
        // The row id from the insert is set on the item handed to the player, so it matches the
        // stored row.
        item.id = BookmarkStore().dao.insertRecording(item).toInt()
        val player = Robolectric.buildActivity(ViewFileActivityYakinIOn::class.java,
            Intent(app, ViewFileActivityYakinIOn::class.java).putExtra("DATA_RECORD", item)).setup().get()
        player.findViewById<View>(R.id.btnOptionViewFile).performClick()
        return trim(player)
    }

    /** The options of the recording's row in its folder's list, then Trim. */
    private fun openCutFromList(file: File): CutAudioYakin {
        BookmarkStore().dao.insertRecording(Item("take", file.path, "Work", 2500, System.currentTimeMillis(), 0))
        val list = Robolectric.buildActivity(ListRecordActivity::class.java,
            Intent(app, ListRecordActivity::class.java).putExtra("record_category", "Work")).setup().get()
        // Measured and laid out by hand so that the first row's view holder exists before its menu
        // is clicked.
        val rows = list.getBinding().recyclerView.apply { measure(0, 0); layout(0, 0, 1000, 3000) }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rlMenu).performClick()
        return trim(list)
    }

    /** Trim in the options dialog that [screen] shows, then the cut screen built from the intent it starts. */
    private fun trim(screen: Activity): CutAudioYakin {
        dialog().findViewById<View>(R.id.btnTrim).performClick()
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(CutAudioYakin::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(CutAudioYakin::class.java, intent).setup().get()
    }

    /** OK in the save dialog under [name]; returns the recording that the saved screen is opened with. */
    private fun saveAs(cut: CutAudioYakin, name: String): Item {
        dialog().findViewById<EditText>(R.id.edFileName).setText(name)
        dialog().findViewById<View>(R.id.btnOK).performClick()
        var next: Intent? = null
        // Each round also idles three seconds of looper time before reading the next started
        // intent, which is kept in next once it appears.
        waitFor { ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); next = shadowOf(cut).nextStartedActivity; next != null }
        assertEquals(SavingActivity::class.java.name, next!!.component!!.className)
        return next!!.getParcelableExtra<Item>("DATA_RECORD")!!
    }

    @Test
    fun trimFromThePlayerSavesTheSelectedSpan() {
        val cut = openCut(wav("memo.wav", 10))
        waitFor { cut.maxFrame > 0 }
        val w = CutAudioYakin.waveformView
        // 80000 / 1024 = 78.125, rounded up to 79 frames.
        assertEquals(79, cut.maxFrame) // 80000 samples in frames of 1024
        assertEquals(0, cut.startPos); assertEquals(79, cut.endPos)
        val half = w.secondsToPixels(0.5)
        // Each start-up and end-down click moves its marker by half, half a second's worth of
        // frames, as the next assert shows.
        repeat(2) { cut.startUpButton.performClick(); cut.endDownLayout.performClick() }
        assertEquals(2 * half, cut.startPos); assertEquals(79 - 2 * half, cut.endPos)
        idle()
        assertEquals(CutAudioYakin.formatTime(2 * half), cut.startTimeText.text.toString())

        cut.playButton.performClick()
        assertTrue(cut.isPlaying)
        assertEquals(cut.getString(R.string.stop), cut.playButton.contentDescription)
        cut.findViewById<View>(R.id.mark_end).performClick() // the end marker moves to the playhead
        assertFalse(cut.isPlaying)
        // The playhead's millisecond position, converted to frames, becomes the end marker.
        assertEquals(w.millisecsToPixels(cut.mPlayer.currentPosition), cut.endPos)
        repeat(5) { cut.endUpButton.performClick() }
        val start = cut.startPos; val end = cut.endPos

        cut.saveButton.performClick()
        // A blank name is refused with the rename toast and nothing is saved; the valid name
        // follows in saveAs.
        dialog().findViewById<EditText>(R.id.edFileName).setText(" ")
        dialog().findViewById<View>(R.id.btnOK).performClick()
        assertEquals(cut.getString(R.string.msg_dialog_rename), ShadowToast.getTextOfLatestToast())
        val saved = saveAs(cut, "part")
        val row = BookmarkStore().dao.getAllRecordings().first { it.name == "part" }
        assertEquals(row.id, saved.id)
        assertEquals("Work", row.category)
        val span = pcm(File(row.filePath!!))
        // The saved samples are frames start to end of the cut screen's working file at cutPath,
        // 1024 samples per frame.
        assertArrayEquals(pcm(File(cut.cutPath)).copyOfRange(start * 1024, end * 1024), span)
        // Duration in ms is samples times 1000 / 8000; for example 24576 samples give 3072.
        assertEquals(span.size * 1000L / 8000, row.duration)
    }

    /** A recording as the app makes it (MPEG-4/AAC under the .mp3 name) is decoded; the saved span holds its samples. */
    @Test
    fun trimFromTheListDecodesTheRecordingAndSavesTheSpan() {
        val aac = ByteArray(20000) { (it % 251).toByte() }
        val file = File(app.getExternalFilesDir(null), "take.mp3").apply { writeBytes(aac) }
        // The extractor reports one AAC track, 44100 Hz mono, for this path and serves these bytes
        // as its data.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(file.path),
            MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1), aac)
        // The decoder makes one sample of each byte, and its output format says 8 kHz.
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_AUDIO_AAC, ShadowMediaCodec.CodecConfig(1000, 2000, object : ShadowMediaCodec.CodecConfig.Codec {
            // Bytes run from -128 to 127, so times 100 stays within a Short; byte 250 reads as -6
            // and becomes -600.
            override fun process(input: ByteBuffer, output: ByteBuffer) { while (input.hasRemaining()) output.putShort((input.get() * 100).toShort()) }
            override fun onConfigured(format: MediaFormat, surface: Surface?, crypto: MediaCrypto?, flags: Int) =
                format.setInteger(MediaFormat.KEY_SAMPLE_RATE, 8000)
        }))
        val cut = openCutFromList(file)
        waitFor { cut.maxFrame > 0 }
        assertEquals(20, cut.maxFrame) // 20000 samples in frames of 1024
        // One step on each marker trims both ends.
        cut.startUpButton.performClick(); cut.endDownLayout.performClick()
        val start = cut.startPos; val end = cut.endPos
        cut.saveButton.performClick()
        val saved = File(saveAs(cut, "part").filePath!!)
        // Offset 24 in the WAV header holds the sample rate, so the save takes 8 kHz from the
        // decoder's output format, not the track's 44100.
        assertEquals(8000, ByteBuffer.wrap(saved.readBytes()).order(ByteOrder.LITTLE_ENDIAN).getInt(24))
        // The expected samples are what the decoder produced, cut to the markers' frames.
        assertArrayEquals(ShortArray(aac.size) { (aac[it] * 100).toShort() }.copyOfRange(start * 1024, end * 1024), pcm(saved))
    }

    @Test
    fun backAsksBeforeLeaving() {
        val cut = openCut(wav("memo.wav", 3))
        waitFor { cut.maxFrame > 0 }
        cut.startUpButton.performClick()
        cut.onBackPressed()
        assertTrue(cut.exitDialog.isShowing)
        // In this dialog OK only closes it and the screen stays; btnDeleteCancel below is the one
        // that leaves.
        cut.exitDialog.findViewById<View>(R.id.btnOK).performClick()
        assertFalse(cut.exitDialog.isShowing); assertFalse(cut.isFinishing)
        cut.onBackPressed()
        cut.exitDialog.findViewById<View>(R.id.btnDeleteCancel).performClick()
        assertTrue(cut.isFinishing)
    }

    @Test
    fun anUnreadableFileShowsTheErrorDialog() {
        val bad = File(app.getExternalFilesDir(null), "broken.wav").apply { writeText("not audio") }
        val cut = openCut(bad)
        // At first the latest dialog is still the options dialog, so the ?. chain yields null and
        // the check keeps waiting until the read_error dialog appears.
        waitFor { dialog().findViewById<TextView>(R.id.title)?.text?.toString() == cut.getString(R.string.read_error) }
        dialog().findViewById<View>(R.id.btnOk).performClick()
        assertTrue(cut.isFinishing)
    }

    @Test
    fun markersStayWithinTheirBounds() {
        val cut = openCut(wav("memo.wav", 2)) // 16000 samples: 16 frames
        waitFor { cut.maxFrame > 0 }
        // At the ends already, start down and end up change nothing.
        cut.startDownLayout.performClick(); cut.endUpButton.performClick()
        assertEquals(0, cut.startPos); assertEquals(16, cut.endPos)
        // Start stops at 16, the end marker, even after ten half-second steps.
        repeat(10) { cut.startUpButton.performClick() }
        assertEquals(16, cut.startPos)
        // End cannot move below start, so it stays at 16.
        cut.endDownLayout.performClick()
        assertEquals(16, cut.endPos)
    }

    @Test
    fun aSpanOfFramesIsWrittenAsItsSamplesCutAtTheFileEnd() {
        val f = SoundFile.create(wav("src.wav", 2).path, null)!!
        val out = File(app.filesDir, "o.wav")
        // Frames 3 to 7 give samples 3072 to 8191, each its index mod 2000.
        f.writeFile(out, 3, 5)
        assertArrayEquals(ShortArray(5 * 1024) { ((3 * 1024 + it) % 2000).toShort() }, pcm(out))
        // Frame 14 starts at sample 14336, so only 1664 of the 16000 remain and the output is cut
        // short.
        f.writeFile(out, 14, 5)
        assertEquals(16000 - 14 * 1024, pcm(out).size)
        assertEquals(8000, SoundFile.create(out.path, null)!!.sampleRate)
    }
}
