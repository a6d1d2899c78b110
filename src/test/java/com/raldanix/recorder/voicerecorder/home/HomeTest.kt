/*
 * Robolectric tests that reach home, its rate dialog, settings and audio settings the way a user
 * does, starting from the permission screen's Continue. The helpers chain: home() builds home from
 * the intent the permission screen sent, open() turns the next intent an activity started into a
 * real activity, and settings() and audioSettings() build on those, so each deeper screen is
 * reached only through the screens above it. After each action that posts work, idle() advances
 * the main looper. Saved choices are checked by reading shared preferences back. The category
 * database singleton is shared across a test and is closed and cleared after each one.
 */
package com.raldanix.recorder.voicerecorder.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.support.AdConsentChecker
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.database.CategoryRoomDB
import com.raldanix.recorder.voicerecorder.ui.activities.LanguageActivityYakin
import com.raldanix.recorder.voicerecorder.ui.activities.MainActivity
import com.raldanix.recorder.voicerecorder.ui.activities.PermissionActivity
import com.raldanix.recorder.voicerecorder.ui.activities.audio_settings.AudioSettingsActivity
import com.raldanix.recorder.voicerecorder.ui.activities.folder.FolderActivity
import com.raldanix.recorder.voicerecorder.ui.activities.record.RecordActivity
import com.raldanix.recorder.voicerecorder.ui.activities.settings.SettingsActivity
import com.raldanix.recorder.voicerecorder.ui.fragments.voice_effect.SolviRioActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import ui.permission.PermissionBottomSheet
import java.time.Duration

/** Home, the rate dialog, settings and audio settings, reached as the app reaches them. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * A getter rather than a stored value, so each access returns the application of the test that
     * is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun closeDb() {
        // The database singleton outlives a single test, so it is closed here once the test ends.
        CategoryRoomDB.instance?.close()
        // Clearing the field after closing it means the next test starts with no instance held.
        CategoryRoomDB.instance = null
    }

    /**
     * Advances the shadow clock by two seconds and runs the main-looper tasks due by then,
     * including delayed posts, dialog shows and fragment transactions.
     */
    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * Tests that need a screen to go past its permission check call this first; tests that leave
     * it out expect the permission sheet instead.
     */
    private fun grantAll() = shadowOf(app).grantPermissions(
        Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO,
        Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.WRITE_SETTINGS
    )

    /** The permission screen's Continue opens home. */
    private fun home(): MainActivity {
        val before = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        before.goTextView.performClick()
        // nextStartedActivity removes the intent from the queue, so it is read exactly once, here.
        val intent = shadowOf(before).nextStartedActivity
        // Checking the target class first means home is built from the exact intent the permission
        // screen produced, extras included.
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * Expects the next activity that from started to be cls, then builds cls with that same
     * intent. The intent is consumed, so a second call on the same activity reads a later start or
     * null.
     */
    private fun <T : android.app.Activity> open(from: android.app.Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /**
     * Counts categories named Recorder, so a second default folder would show up as 2.
     */
    private fun recorderFolders() =
        CategoryRoomDB.getInstance(app).categoryDao().getCategories().count { it.nameCategory == "Recorder" }

    @Test
    fun homeShowsAndCreatesTheDefaultFolderOnce() {
        val home = home()
        assertEquals(app.getString(R.string.take_your_first_record), home.binding.recordTitle.text.toString())
        assertEquals(1, recorderFolders())
        // A second home is set up on the same database; the count must stay at 1, so home only
        // creates the default folder when it is missing.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(1, recorderFolders())
    }

    @Test
    fun eachControlOpensItsScreen() {
        // All permissions are granted, so each click starts its screen instead of showing the
        // permission sheet.
        grantAll()
        val home = home()
        val b = home.binding
        listOf(
            b.recordButton to RecordActivity::class.java, b.trashButton to RecordActivity::class.java,
            b.playButton to SolviRioActivity::class.java, b.listButton to FolderActivity::class.java,
            b.settingsButton to SettingsActivity::class.java
        ).forEach { (view, cls) ->
            view.performClick()
            // Each click's intent is popped before the next click, so every iteration checks only
            // the start its own control caused. Both the record and the trash controls lead to
            // RecordActivity.
            assertEquals(cls.name, shadowOf(home).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun voiceEffectsAsksForPermissionsFirst() {
        val home = home()
        home.binding.playButton.performClick()
        idle()
        // No permissions were granted, so the play control starts nothing; a null next intent
        // proves it.
        assertNull(shadowOf(home).nextStartedActivity)
        assertTrue(home.supportFragmentManager.fragments.any { it is PermissionBottomSheet })
    }

    @Test
    fun comingBackWithoutPermissionsKeepsTheSheetOpen() {
        val home = home()
        home.binding.settingsButton.performClick()
        // The settings click without permissions starts an activity for a result; its request
        // intent is what receiveResult must match.
        val request = shadowOf(home).nextStartedActivityForResult.intent
        // Returning RESULT_OK while still holding no permissions must leave the sheet showing.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, Intent()); idle()
        assertTrue(home.supportFragmentManager.fragments.any { it is PermissionBottomSheet })
    }

    @Test
    fun backShowsTheRateDialogOnOddPressesAndLeavesOnEvenOnes() {
        val home = home()
        // First press, an odd one, shows the rate dialog and keeps home open.
        home.onBackPressed(); idle()
        assertTrue(home.saveDialog!!.isAdded)
        assertFalse(home.isFinishing)
        home.saveDialog!!.dismiss(); idle()
        // The second press, an even one, finishes home without the dialog.
        home.onBackPressed(); idle()
        assertTrue(home.isFinishing)
    }

    @Test
    fun rateFiveSetsRatedAndAsksPlayForAReviewThenBackLeaves() {
        val home = home()
        // Makes binding to the in-app review action fail in this environment.
        shadowOf(app).declareActionUnbindable("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE")
        home.onBackPressed(); idle()
        val dialog = home.saveDialog!!
        // Five stars must switch the status text to the title_rate_we_love string.
        dialog.binding.imRate05.performClick()
        assertEquals(app.getString(R.string.title_rate_we_love), dialog.binding.tvStatusRate.text.toString())
        dialog.binding.imageButton2.performClick(); idle()
        // The rated flag is stored before the review request completes.
        assertTrue(AdConsentChecker.isRated(home))
        // Play's review service can't be bound here, so the request fails (on its own thread) and the dialog closes
        assertTrue((1..40).any { Thread.sleep(50); idle(); !dialog.isAdded })
        // rated: even an odd press leaves without the dialog
        home.getSharedPreferences("PREF_NAME", 0).edit().putInt("NUMBER_BACK", 1).commit()
        // With 1 stored as the back count, this press would show the dialog if the app were
        // unrated; being rated, it finishes home.
        home.onBackPressed(); idle()
        assertTrue(home.isFinishing)
    }

    @Test
    fun lowRateShowsTheSorryTextAndLaterLeavesHome() {
        val home = home()
        home.onBackPressed(); idle()
        val dialog = home.saveDialog!!
        // One star must show the title_rate_oh_no text instead.
        dialog.binding.imRate01.performClick()
        assertEquals(app.getString(R.string.title_rate_oh_no), dialog.binding.tvStatusRate.text.toString())
        dialog.binding.imageButton.performClick(); idle()
        // imageButton both closes the dialog and finishes home.
        assertFalse(dialog.isAdded)
        assertTrue(home.isFinishing)
    }

    private fun settings(): SettingsActivity {
        grantAll()
        val home = home()
        home.binding.settingsButton.performClick()
        // Settings is reached from home's settings control, with permissions granted first.
        return open(home, SettingsActivity::class.java)
    }

    @Test
    fun settingsRowsOpenTheirIntents() {
        val s = settings()
        // The rows are known here only by their binding names; each assertion below ties a row to
        // the intent it starts.
        val b = s.mDataBinding
        b.vibrateRow.performClick()
        val share = shadowOf(s).nextStartedActivity
        // The share row wraps an ACTION_SEND intent in a chooser; its text must contain id=
        // followed by the app's package name.
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val send = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("id=" + s.packageName))
        b.stopTimeRow.performClick()
        // This row opens a URL whose host is play.google.com.
        assertEquals("play.google.com", shadowOf(s).nextStartedActivity.data!!.host)
        b.repeatRow.performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(s).nextStartedActivity.action)
        b.startTimeRow.performClick()
        assertEquals(LanguageActivityYakin::class.java.name, shadowOf(s).nextStartedActivity.component!!.className)
        b.dateRow.performClick(); idle()
        // The last row shows a fragment tagged rate instead of starting an activity.
        assertTrue(s.supportFragmentManager.findFragmentByTag("rate")!!.isAdded)
    }

    @Test
    fun pickingWavSetsTheRecordingFormat() {
        val s = settings()
        s.mDataBinding.headerRow.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Before any choice, mp3 is the checked encoding.
        assertEquals(R.id.radio_mp3, dialog.findViewById<RadioGroup>(R.id.radio_gr_encoding).checkedRadioButtonId)
        dialog.findViewById<RadioGroup>(R.id.radio_gr_encoding).check(R.id.radio_wav)
        dialog.findViewById<TextView>(R.id.btnOk).performClick()
        // Choosing wav and OK stores wav, read back through AdConsentChecker.getEncoding.
        assertEquals("wav", AdConsentChecker.getEncoding(s))
        assertFalse(dialog.isShowing)
    }

    private fun audioSettings(): AudioSettingsActivity {
        val s = settings()
        s.mDataBinding.soundRow.performClick()
        // Audio settings is reached through home and then settings' sound row.
        return open(s, AudioSettingsActivity::class.java)
    }

    @Test
    fun picking128KeepsTheBitrate() {
        val a = audioSettings()
        a.mDataBinding.sampleRateLayout.performClick(); idle()
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        // The dialog's list is measured and laid out by hand; without a layout pass the
        // RecyclerView binds no rows, and findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        // Position 2 is expected to hold the 44.1 kHz - 128 kbps row.
        val row = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("44.1 kHz - 128 kbps", row.findViewById<TextView>(R.id.labelView).text.toString())
        row.findViewById<android.view.View>(R.id.contentLayout).performClick()
        dialog.findViewById<TextView>(R.id.btnOk).performClick()
        // The default 64 passed to getInt only comes back when the key is absent, so reading 128
        // proves the choice was written.
        assertEquals(128, a.getSharedPreferences("kbps", 0).getInt("count", 64))
        assertFalse(dialog.isShowing)
        // OK with no row tapped keeps the saved rate, the row that the list marks
        idle(); a.mDataBinding.sampleRateLayout.performClick(); idle()
        // The dialog is reopened and OK pressed with no row tapped; the stored 128 must stay as it
        // is.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btnOk).performClick()
        assertEquals(128, a.getSharedPreferences("kbps", 0).getInt("count", 64))
    }

    @Test
    fun noiseReductionToggleIsKept() {
        val a = audioSettings()
        a.mDataBinding.bgVoiceLayout.performClick()
        // A fresh activity reads the toggled flag back from preferences.
        val again = Robolectric.buildActivity(AudioSettingsActivity::class.java).setup().get()
        // The default false would come back only if the key were absent, so true proves the first
        // tap was saved.
        assertTrue(again.getSharedPreferences("background_voice_reduction", 0).getBoolean("isCheck", false))
        idle()
        again.mDataBinding.bgVoiceLayout.performClick()
        // The default here is true, so false proves the second tap wrote false.
        assertFalse(again.getSharedPreferences("background_voice_reduction", 0).getBoolean("isCheck", true))
    }
}
