/*
 * Checks the older cut-done screen: it is built from the intent that its own startToMe helper
 * makes for a recording, and then its success view is clicked. The test reads the next activity
 * the screen started. It passes only if that intent targets the player, carries the same recording
 * under "DATA_RECORD", and the cut screen finishes itself.
 */
package com.raldanix.recorder.voicerecorder.old

import android.view.View
import app.recording.Item
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.ui.activities.CutViewActivityYakin
import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The older "cut done" screen: its button opens the player on the recording it was given. */
@RunWith(RobolectricTestRunner::class)
class CutViewTest {
    @Test
    fun doneOpensThePlayerOnTheRecording() {
        val app = RuntimeEnvironment.getApplication()
        val item = Item("memo", "/tmp/memo.wav", "Work", 10000, 1L, 0)
        // setup() takes the activity through create, start and resume, so the click listener on
        // tvSuccess is attached before the click.
        val screen = Robolectric.buildActivity(CutViewActivityYakin::class.java, CutViewActivityYakin.startToMe(app, item)).setup().get()
        screen.findViewById<View>(R.id.tvSuccess).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(ViewFileActivityYakinIOn::class.java.name, next.component!!.className)
        assertEquals("memo", next.getParcelableExtra<Item>("DATA_RECORD")!!.name)
        assertTrue(screen.isFinishing)
    }
}
