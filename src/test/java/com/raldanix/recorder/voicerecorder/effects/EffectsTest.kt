/*
 * Robolectric tests that walk from the home screen to the effects screen, pick a file through a
 * test MediaStore provider, apply effects played through BASS, save through the name and confirm
 * dialogs and open the saved screen; they also check the effect list against effects.json and the
 * path taken when a finished recording is handed over.
 */
package com.raldanix.recorder.voicerecorder.effects

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.widget.TextView
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.solvirio.SolviRioViewModel
import app.solvirio.loadAllEffects
import app.recording.BookmarkStore
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.ui.activities.MainActivity
import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn
import com.raldanix.recorder.voicerecorder.ui.activities.audio.AudioActivity
import com.raldanix.recorder.voicerecorder.ui.fragments.save.SavingActivity
import com.raldanix.recorder.voicerecorder.ui.fragments.voice_effect.SolviRioActivity
import com.raldanix.recorder.voicerecorder.ui.fragments.voice_effect.fragment.EffectsPageFragment
import com.un4seen.bass.BASS
import dialog.FileNameDialog
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration

/** Voice effects, picking a file and the saved screen, from home on. */
@RunWith(RobolectricTestRunner::class)
class EffectsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Download on external storage, where the test files and saved output live.
     */
    private val downloads get() = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS)

    /** MediaStore as the device shows it: the given audio paths. */
    class Media : ContentProvider() {
        override fun onCreate() = true
        // Ignores uri, projection and selection: every query gets one row per listed path, all in
        // the bucket named Download.
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.BUCKET_DISPLAY_NAME)).apply { paths.forEach { addRow(arrayOf(it, "Download")) } }
        override fun getType(u: Uri) = null
        override fun insert(u: Uri, v: ContentValues?) = null
        override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
        override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        // Held in the companion, so it is shared by every provider instance and by later tests in
        // the same process.
        companion object { val paths = ArrayList<String>() }
    }

    /** 16-bit mono PCM at 8 kHz, [seconds] long, sample i = i * 7. */
    private fun wav(file: File, seconds: Int): ShortArray {
        // toShort wraps past 32767: sample 5000 is 35000, which becomes -30536.
        val pcm = ShortArray(8000 * seconds) { (it * 7).toShort() }
        val b = ByteBuffer.allocate(44 + pcm.size * 2).order(ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + pcm.size * 2).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(8000).putInt(16000).putShort(2).putShort(16).put("data".toByteArray()).putInt(pcm.size * 2)
        pcm.forEach { b.putShort(it) }
        // The parent folder is created first, since Download may not exist yet.
        file.parentFile!!.mkdirs(); file.writeBytes(b.array())
        return pcm
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** Idles the main looper until [done], letting background work run. */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) { if (done()) return; Thread.sleep(20); idle() }
        assertTrue(done())
    }

    /**
     * Picks the first position that match accepts, throwing if none does, then scrolls to it and
     * measures and lays out the list at 1080 by 4000 so its view holder exists before the click.
     */
    private fun RecyclerView.clickRow(match: (Int) -> Boolean) {
        val i = (0 until adapter!!.itemCount).first(match)
        scrollToPosition(i)
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        idle()
    }

    private fun effects(): SolviRioActivity {
        // Granted up front so no screen stops to ask for these permissions.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.WRITE_SETTINGS)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The home screen's play button starts SolviRioActivity, which the test builds from the
        // recorded intent.
        home.binding.playButton.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(SolviRioActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SolviRioActivity::class.java, intent).setup().get().also { idle() }
    }

    /** The pick screen opened from the effects screen; its list once loaded. */
    private fun pick(effects: SolviRioActivity): Pair<AudioActivity, Intent> {
        effects.mDataBinding.uploadAudioLayout.performClick()
        // The upload click starts AudioActivity for a result; the request is kept so the result
        // can be delivered back to it by hand.
        val request = shadowOf(effects).nextStartedActivityForResult.intent
        assertEquals(AudioActivity::class.java.name, request.component!!.className)
        val audio = Robolectric.buildActivity(AudioActivity::class.java, request).setup().get()
        // The list is polled until it has items.
        waitFor { audio.adapter!!.items.isNotEmpty() }
        return audio to request
    }

    private fun page(effects: SolviRioActivity, index: Int, key: String) {
        effects.mDataBinding.viewPager.currentItem = index
        idle()
        val page = effects.supportFragmentManager.fragments.filterIsInstance<EffectsPageFragment>()
            .first { (effects.mDataBinding.viewPager.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(index).javaClass == it.javaClass }
        waitFor { page.adapter.itemCount > 0 }
        // The row is chosen by the effect's versionElement key, not by position.
        page.mDataBinding.effectList.clickRow { page.viewModel.effects[it].versionElement == key }
    }

    @Test
    fun pickAFileChooseEffectsSaveAndOpenTheSavedScreen() {
        val input = File(downloads, "memo.wav")
        val pcm = wav(input, 2)
        Media.paths.add(input.path)
        // The authority "media" is MediaStore's, so the app's audio queries reach Media.
        Robolectric.buildContentProvider(Media::class.java).create("media")
        val effects = effects()

        val (audio, request) = pick(effects)
        // The name is shown without the .wav extension.
        assertEquals(listOf("memo"), audio.adapter!!.items.map { it.name })
        audio.mDataBinding.audioList.clickRow { true }
        assertEquals("memo", audio.mDataBinding.audioList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_name).text.toString())
        assertTrue(audio.isFinishing)
        // The picked file's result is delivered to the effects screen by hand.
        shadowOf(effects).receiveResult(request, Activity.RESULT_OK, shadowOf(audio).resultIntent)
        idle()
        assertEquals(View.VISIBLE, effects.mDataBinding.controlsLayout.visibility)
        assertEquals("memo", effects.mDataBinding.nameText.text.toString())
        // The seek bar counts seconds: the 2-second file gives a maximum of 2.
        assertEquals(2, effects.mDataBinding.seekBar.max)

        page(effects, 4, "helium")
        assertEquals(effects.effectNames.indexOf("helium"), effects.player!!.selectedIndex)
        // helium's rate 1.5 plays the 16000-byte second in two thirds of one, as it is saved
        val channel = effects.player!!.effectInfo!!.channel
        // Worked: 400 ms of playback covers 0.4 times 16000 = 6400 source bytes, and helium's rate
        // 1.5 makes that 9600.
        val start = BASS.BASS_ChannelGetPosition(channel, BASS.BASS_POS_BYTE)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(start + 9600, BASS.BASS_ChannelGetPosition(channel, BASS.BASS_POS_BYTE))
        page(effects, 1, "bigrobot")
        // The key bigrobot maps to the display name "Big Robot".
        assertEquals("Big Robot", SolviRioActivity.selectedEffect!!.name)
        assertTrue(effects.player!!.effectInfo!!.isPlaying)

        // A user move to 1 puts the effect's position at 1 second.
        shadowOf(effects.mDataBinding.seekBar).onSeekBarChangeListener.onProgressChanged(effects.mDataBinding.seekBar, 1, true)
        assertEquals(1, effects.player!!.effectInfo!!.position)
        effects.mDataBinding.playPauseButton.performClick()
        assertTrue(effects.paused)
        assertTrue(!effects.player!!.effectInfo!!.isPlaying)

        effects.mDataBinding.doneButton.performClick()
        val dialog = ShadowDialog.getLatestDialog() as FileNameDialog
        // An empty name only shows a toast and keeps the dialog open.
        dialog.ok.performClick()
        assertEquals(app.getString(R.string.please_enter_text), ShadowToast.getTextOfLatestToast())
        dialog.input.setText("take")
        dialog.ok.performClick()
        confirmSave()

        // The output is named after the typed name and the effect name without its space, in
        // Download/VoiceEffects.
        val out = File(downloads, "VoiceEffects/take_BigRobot.wav")
        // Reads started intents until one is for SavingActivity and keeps it in saved; any other
        // started intent is consumed and skipped.
        waitFor { shadowOf(effects).nextStartedActivity?.takeIf { it.component?.className == SavingActivity::class.java.name }?.also { saved = it } != null }
        val data = ByteBuffer.wrap(out.readBytes()).order(ByteOrder.LITTLE_ENDIAN)
        // Big Robot's output has 1.25 times the samples: 16000 become 20000, as if played at rate
        // 0.8.
        val frames = (pcm.size / 0.8).toInt()
        // Offset 40 is the data chunk's size in bytes, two per 16-bit sample.
        assertEquals(frames * 2, data.getInt(40))
        (0 until frames step 997).forEach { assertEquals(pcm[(it * 0.8).toInt()], data.getShort(44 + it * 2)) }

        // The save adds exactly one database row.
        val row = BookmarkStore().allRecords.single()
        assertEquals("take_BigRobot", row.name)
        assertEquals(out.path, row.filePath)
        assertEquals(SavingActivity::class.java.name, saved!!.component!!.className)
        val savedScreen = Robolectric.buildActivity(SavingActivity::class.java, saved).setup().get()
        idle()
        // Tapping the saved item opens the player with the new file.
        savedScreen.mDataBinding.linearLayout.performClick()
        val play = shadowOf(savedScreen).nextStartedActivity
        assertEquals(ViewFileActivityYakinIOn::class.java.name, play.component!!.className)
        assertEquals(out.path, play.getParcelableExtra<app.recording.Item>("DATA_RECORD")!!.filePath)
    }

    /**
     * Filled by the wait in the main test with the SavingActivity intent.
     */
    private var saved: Intent? = null

    /**
     * Idles first so the confirm dialog is shown, then again to let the rendering begin.
     */
    private fun confirmSave() {
        idle()
        // the confirm dialog's "yes" starts the rendering
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm_yes).performClick()
        idle()
    }

    @Test
    fun theListOfEffectsComesFromEffectsJsonAndCoversEveryEffectShown() {
        val effects = effects()
        val json = JSONArray(app.assets.open("effects.json").reader().readText())
        // effectNames keep the file's names in the file's order.
        assertEquals((0 until json.length()).map { json.getJSONObject(it).getString("name") }, effects.effectNames)
        val vm = SolviRioViewModel()
        loadAllEffects(vm, app)
        // Each of the 21 loaded effects must have its key among effectNames.
        assertEquals(21, vm.effects.size)
        vm.effects.forEach { assertTrue(it.versionElement, it.versionElement in effects.effectNames) }
    }

    @Test
    fun aFinishedRecordingOpensTheEffectsScreenPlayingIt() {
        val file = File(downloads, "rec.wav").also { wav(it, 3) }
        // Extras as a finished recording sends them: path, name, duration text and an empty
        // bookmark list in JSON.
        val intent = Intent(app, SolviRioActivity::class.java).putExtra("key_path_voice", file.path)
            .putExtra("KEY_PATH_NAME", "rec").putExtra("KEY_DURATION", "00:03").putExtra("List_Bookmark", "[]")
        val effects = Robolectric.buildActivity(SolviRioActivity::class.java, intent).setup().get()
        // Duration is read from the file in seconds and playback starts at once, with the file
        // chooser hidden.
        assertEquals(3, effects.player!!.effectInfo!!.duration())
        assertTrue(effects.player!!.effectInfo!!.isPlaying)
        assertEquals(View.GONE, effects.mDataBinding.chooseRecordLayout.visibility)
    }

    @Test
    fun withNoAudioOnTheDeviceTheSampleIsOffered() {
        val (audio, _) = pick(effects())
        // Without the Media provider registered, the pick screen writes sampleAudio.wav to
        // Download and offers only it; more than 44 bytes means it holds samples beyond the
        // header.
        assertEquals(listOf("sampleAudio"), audio.adapter!!.items.map { it.name })
        assertTrue(File(downloads, "sampleAudio.wav").length() > 44)
    }
}
