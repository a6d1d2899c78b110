/*
 * Robolectric tests of the older tabbed MainActivityYakin. Each test first creates
 * RecordingServiceYakin and registers its binder with the shadow application, so the activity's
 * bindService connects to that instance. The first test checks the four tabs, the toolbar title
 * following the selected tab, the sample WAV copied into Downloads, the service-start extra and
 * the settings tab's rate dialog. The second test stores a recording through BookmarkStore, opens
 * the favourites page and the rate dialog, recreates the activity, then checks that the re-created
 * dialog and list page still act on the stored data.
 */
package com.raldanix.recorder.voicerecorder.old

import android.content.ComponentName
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.recording.BookmarkStore
import app.recording.Item
import app.support.AdConsentChecker
import com.google.android.material.tabs.TabLayout
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.RateDialogFragmentYakin
import com.raldanix.recorder.voicerecorder.RecordingServiceYakin
import com.raldanix.recorder.voicerecorder.ui.activities.MainActivityYakin
import com.raldanix.recorder.voicerecorder.ui.fragments.SettingNewFragmentYakin
import com.raldanix.recorder.voicerecorder.ui.fragments.file.FileFragmentYakin
import com.raldanix.recorder.voicerecorder.ui.fragments.fileFov.FileFovFragmentYakin
import com.raldanix.recorder.voicerecorder.ui.fragments.fileviewer.FileViewFragmentYakin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/** The older tabbed home: four tabs, the title follows the tab, the sample WAV is copied to Downloads, the recording service is started for the screen; its settings tab offers its own rate dialog. */
@RunWith(RobolectricTestRunner::class)
class MainYakinTest {
    @Test
    fun showsTabsAndCopiesTheSample() {
        val app = RuntimeEnvironment.getApplication()
        // The sample's expected location under Downloads on external storage.
        val sample = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS + "/sampleAudio.wav")
        // The Downloads folder is created ahead of time so the copy has a directory to write into.
        sample.parentFile!!.mkdirs()
        val service = Robolectric.buildService(RecordingServiceYakin::class.java).create().get()
        // Without this registration, the activity's bind would not reach the service built on the
        // line above.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, RecordingServiceYakin::class.java), service.onBind(null))
        val screen = Robolectric.buildActivity(MainActivityYakin::class.java, Intent(app, MainActivityYakin::class.java)).setup().get()
        val title = screen.findViewById<TextView>(R.id.toolbar_title)
        assertEquals(app.getString(R.string.app_name), title.text.toString())
        val tabs = screen.findViewById<TabLayout>(R.id.tabs)
        assertEquals(4, tabs.tabCount)
        // Tab index 2 carries the effects label; selecting it must change the toolbar title to
        // voice_effects.
        assertEquals(app.getString(R.string.effects), tabs.getTabAt(2)!!.text.toString())
        tabs.getTabAt(2)!!.select()
        assertEquals(app.getString(R.string.voice_effects), title.text.toString())
        // The copied sample must be longer than 44 bytes.
        assertTrue(sample.length() > 44)
        // The default false comes back if the extra is missing, so true proves the started service
        // intent carried it.
        assertTrue(shadowOf(app).nextStartedService.getBooleanExtra("com.recorder.voicerecoder.audiorecoder.soundrecoder.EXTRA_ACTIVITY_STARTER", false))
        // Index 3 is the settings tab; idling lets its fragment transaction commit before the
        // lookup.
        tabs.getTabAt(3)!!.select(); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // single() fails if there is not exactly one SettingNewFragmentYakin attached.
        val settings = screen.supportFragmentManager.fragments.filterIsInstance<SettingNewFragmentYakin>().single()
        settings.requireView().findViewById<View>(R.id.btnFeeback).performClick(); ShadowLooper.idleMainLooper()
        assertTrue(screen.supportFragmentManager.fragments.any { it is RateDialogFragmentYakin })
    }

    /** Rotation re-creates the saved-recordings pages and the rate dialog through their empty constructors. */
    @Test
    fun rotationKeepsTheSavedPagesAndTheRateDialog() {
        val app = RuntimeEnvironment.getApplication()
        val store = BookmarkStore()
        // The recording is inserted before the activity starts, so the list pages can show it; its
        // row id is kept for the favourites check.
        val id = store.dao.insertRecording(Item("memo", "/sdcard/memo.wav", "Work", 1000L, System.currentTimeMillis(), 0)).toInt()
        val service = Robolectric.buildService(RecordingServiceYakin::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, RecordingServiceYakin::class.java), service.onBind(null))
        val controller = Robolectric.buildActivity(MainActivityYakin::class.java, Intent(app, MainActivityYakin::class.java)).setup()
        val tabs = controller.get().findViewById<TabLayout>(R.id.tabs)
        tabs.getTabAt(1)!!.select(); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val files = controller.get().supportFragmentManager.fragments.filterIsInstance<FileFragmentYakin>().single()
        // tabFav swaps the files tab's child page to the favourites fragment.
        files.requireView().findViewById<View>(R.id.tabFav).performClick(); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(files.childFragmentManager.fragments.any { it is FileFovFragmentYakin })
        tabs.getTabAt(3)!!.select(); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        controller.get().supportFragmentManager.fragments.filterIsInstance<SettingNewFragmentYakin>().single()
            .requireView().findViewById<View>(R.id.btnFeeback).performClick(); ShadowLooper.idleMainLooper()

        // recreate destroys the activity and builds a new one; the fragment manager restores each
        // fragment through its empty constructor.
        controller.recreate(); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val fragments = controller.get().supportFragmentManager.fragments
        // The re-created rate dialog takes its new host as context
        fragments.filterIsInstance<RateDialogFragmentYakin>().single().requireView().findViewById<View>(R.id.imageButton2).performClick()
        // The tap on the re-created dialog still sets the rated flag, so the dialog works with its
        // new host.
        assertTrue(AdConsentChecker.isRated(app))
        // The re-created all-recordings page stores a favourite
        val page = fragments.filterIsInstance<FileFragmentYakin>().single()
            .childFragmentManager.fragments.filterIsInstance<FileViewFragmentYakin>().single()
        val list = page.requireView().findViewById<RecyclerView>(R.id.rcvFav)
        // As in the other list checks, a manual measure and layout makes the RecyclerView bind its
        // first row.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imgFav).performClick()
        // Tapping the favourite icon on row 0 leaves exactly the inserted recording in the
        // favourites list.
        assertEquals(listOf(id), store.dao.getFavorites().map { it.id })
    }
}
