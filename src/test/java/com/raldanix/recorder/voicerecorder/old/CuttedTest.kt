/*
 * Drives the older cut-result player from a sticky bus event instead of intent extras. The song is
 * posted before the activity is built, so the screen can read it while it starts. A 44-byte file
 * and a media-info provider that reports 65000 ms give the player a length to show. The test then
 * checks the title, the time text, the seek bar and the play state before and after the play
 * button. Last, it reads the share intent the screen starts.
 */
package com.raldanix.recorder.voicerecorder.old

import android.content.Intent
import android.net.Uri
import android.view.View
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.ui.activities.CuttedActivityYakin
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import songs.SongInfo
import songs.SongPlayingEvent
import java.io.File

/** The older cut-result player: it plays the song posted to it, pauses on its play button and shares the song. */
@RunWith(RobolectricTestRunner::class)
class CuttedTest {
    @Test
    fun playsThePostedSongPausesAndShares() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.filesDir, "cut.wav").also { it.writeBytes(ByteArray(44)) }
        // Every MediaPlayer in this run reports 65000 ms. That is 1 min 5 s, so the label must
        // read 00:01:05 and the seek bar maximum must be 65000.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(65000, 0) }
        // postSticky keeps the last event, so the activity still receives it when it subscribes
        // during setup.
        EventBus.getDefault().postSticky(SongPlayingEvent().apply {
            song = SongInfo("cut", "65000", file.path)
        })
        val screen = Robolectric.buildActivity(CuttedActivityYakin::class.java, Intent(app, CuttedActivityYakin::class.java)).setup().get()
        assertEquals("cut", screen.titleView.text.toString())
        assertEquals("00:01:05", screen.totalTimeText.text.toString())
        assertEquals(65000, screen.seekBar.max)
        assertEquals(1002, screen.playState)
        screen.playButton.performClick()
        assertEquals(1003, screen.playState)
        screen.findViewById<View>(R.id.btnSharePlay).performClick()
        // The share button starts a chooser. The send intent wrapped inside must list exactly one
        // stream URI, and its authority must be the package name plus ".fileprovider".
        val send = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("${app.packageName}.fileprovider", send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.single().authority)
    }
}
