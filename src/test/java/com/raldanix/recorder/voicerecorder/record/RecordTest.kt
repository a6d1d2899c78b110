/*
 * Robolectric tests of the recording flow. Most tests create RecordingServiceYakin, register its
 * binder, then open RecordActivity from home's record control and check that its view model holds
 * that same service. The tests press controls in the record fragment and then inspect the
 * service's state flags, its elapsed time, its file path and recorder, and what BookmarkStore and
 * BookmarkRoomDB stored. The timer and the store work off the main thread, so waitFor polls in
 * real time and idles the main looper between checks.
 */
package com.raldanix.recorder.voicerecorder.record

import android.Manifest
import android.content.ComponentName
import android.content.pm.ServiceInfo
import android.media.MediaRecorder
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.recording.BookmarkStore
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.RecordingServiceYakin
import com.raldanix.recorder.voicerecorder.RecordingTickTask
import com.raldanix.recorder.voicerecorder.database.BookmarkRoomDB
import com.raldanix.recorder.voicerecorder.ui.activities.MainActivity
import com.raldanix.recorder.voicerecorder.ui.activities.record.RecordActivity
import com.raldanix.recorder.voicerecorder.ui.fragments.voice_effect.SolviRioActivity
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import storage.FileStorage
import java.util.concurrent.TimeUnit

/** Recording: from home's record control, start/pause/resume, bookmarks, save and discard. */
@RunWith(RobolectricTestRunner::class)
class RecordTest {
    /**
     * Read fresh each time, so it is the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs main-looper tasks that fall due within one second of shadow time.
     */
    private fun idle() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

    /** Waits (real time: the timer and the store run on their own threads) until [done]. */
    private fun waitFor(done: () -> Boolean) {
        // Up to 100 polls, 20 ms apart, give about two seconds of real time plus a looper idle
        // after each sleep.
        repeat(100) { if (done()) return; Thread.sleep(20); idle() }
        // If the condition never held, this final check fails the test.
        assertTrue(done())
    }

    /**
     * Must run before the record screen is built, so the screen's bind reaches this instance.
     */
    private fun service() = Robolectric.buildService(RecordingServiceYakin::class.java).create().get().also {
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, RecordingServiceYakin::class.java), it.onBind(null))
    }

    /** The record screen as home's record control opens it, bound to [service]. */
    private fun recordScreen(service: RecordingServiceYakin) = recordController(service).get()

    private fun recordController(service: RecordingServiceYakin): ActivityController<RecordActivity> {
        // Home is built directly here, not through the permission screen; these grants let it open
        // the record screen.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        home.binding.recordButton.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(RecordActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(RecordActivity::class.java, intent).setup().also {
            idle()
            // The identity check proves the screen is bound to this exact service, not to another
            // instance.
            assertTrue(it.get().viewModel!!.recordingService === service)
        }
    }

    /**
     * Idling before the click lets the fragment's view exist; idling after it runs what the click
     * posted.
     */
    private fun RecordActivity.click(id: Int) { idle(); recordFragment.requireView().findViewById<View>(id).performClick(); idle() }

    private fun bookmark(screen: RecordActivity, name: String): String {
        screen.click(R.id.iv_add_bookmark)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.ed_bookmark_name).setText(name)
        dialog.findViewById<View>(R.id.tv_bookmark_ok).performClick()
        idle()
        // The toast uses a custom view, so its message is read from tv_message, not from plain
        // toast text.
        return ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_message).text.toString()
    }

    @Test
    fun recordPauseResumeBookmarkAndSave() {
        val service = service()
        val screen = recordScreen(service)
        val view = screen.recordFragment.audioLevelView
        screen.click(R.id.btnRecord)
        // Starting sets both flags: isRecording for the session and isActive for capture that is
        // not paused.
        assertTrue(service.isRecording && service.isActive)
        // startForeground passes the microphone type, which the manifest must declare from Android 14 on
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE,
            app.packageManager.getServiceInfo(ComponentName(app, RecordingServiceYakin::class.java), 0).foregroundServiceType)
        // At least 1200 ms and more than three level samples means the timer and the level view
        // are both running. The label then shows 00:01.
        waitFor { service.elapsedTime >= 1200 && view.samples.size > 3 }
        assertEquals("00:01", screen.recordFragment.requireView().findViewById<TextView>(R.id.timer_text).text.toString())

        // The same button pauses a running recording.
        screen.click(R.id.btnRecord) // pause
        assertFalse(service.isActive)
        // The first sleep lets any tick already in flight finish before the paused value is read.
        Thread.sleep(150)
        val paused = service.elapsedTime
        Thread.sleep(300)
        // 300 ms later the time has not moved, so the timer stopped counting during the pause.
        assertEquals(paused, service.elapsedTime)
        screen.click(R.id.btnRecord) // resume
        // After resuming, time must grow at least 300 ms past the paused value.
        waitFor { service.elapsedTime >= paused + 300 }

        assertEquals(app.getString(R.string.txt_bookmark_created_successfully), bookmark(screen, "Intro"))
        // An empty name gives the please-enter message instead of the success message.
        assertEquals(app.getString(R.string.txt_please_enter_bookmark_name), bookmark(screen, ""))

        // The path is captured before saving so it can be matched against the started intent and
        // the stored row.
        val path = service.filePath
        screen.click(R.id.ibtnSaveRecord)
        var next: android.content.Intent? = null
        // The save completes off the main thread, so the next activity is polled for.
        waitFor { next = shadowOf(screen).nextStartedActivity; next != null }
        assertEquals(SolviRioActivity::class.java.name, next!!.component!!.className)
        // The voice-effect screen receives the saved file's path under key_path_voice.
        assertEquals(path, next!!.getStringExtra("key_path_voice"))
        // single() requires exactly one stored recording.
        val row = BookmarkStore().dao.getAllRecordings().single()
        assertEquals(service.fileName, row.name)
        assertEquals(path, row.filePath)
        // The stored duration covers at least the time recorded up to the pause plus the 300 ms
        // after the resume.
        assertTrue(row.duration >= paused + 300)
        assertTrue(System.currentTimeMillis() - row.dateAdded < 60_000)
        // Only the Intro bookmark is stored against the recording's id; the empty-name attempt
        // adds nothing.
        assertEquals(listOf("Intro"), BookmarkRoomDB.getInstance(app).bookmarkDao().getBookmarks(row.id).map { it.tag })
    }

    @Test
    fun discardConfirmedSavesNothing() {
        val service = service()
        val screen = recordScreen(service)
        screen.click(R.id.btnRecord)
        screen.click(R.id.ibtnCancelRecord)
        // Cancel opens a confirmation dialog under the tag skip.
        val dialog = screen.supportFragmentManager.findFragmentByTag("skip") as app.rate.DeleteConfirmDialog
        idle()
        dialog.requireView().findViewById<View>(R.id.btnOK).performClick()
        idle()
        assertFalse(service.isRecording)
        // Confirming stops recording and leaves no recording row.
        assertTrue(BookmarkStore().dao.getAllRecordings().isEmpty())
        assertEquals(app.getString(R.string.toast_recording_deleted), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun discardWhenTheRecorderCannotStopStillReleasesIt() {
        val service = service()
        val screen = recordScreen(service)
        screen.click(R.id.btnRecord)
        // stop() fails when nothing was captured yet, as right after the start
        service.mediaRecorder.release()
        // This recorder's stop always throws, as a real recorder's stop does when nothing has been
        // captured yet.
        service.mediaRecorder = object : MediaRecorder() { override fun stop(): Unit = throw IllegalStateException() }
        screen.click(R.id.ibtnCancelRecord)
        (screen.supportFragmentManager.findFragmentByTag("skip") as app.rate.DeleteConfirmDialog).requireView()
            .findViewById<View>(R.id.btnOK).performClick()
        idle()
        // Even with stop throwing, the discard path must clear the recorder, end recording and
        // leave the foreground state.
        assertNull(service.mediaRecorder)
        assertFalse(service.isRecording)
        assertTrue(shadowOf(service).isForegroundStopped)
    }

    @Test
    fun rotationClosesTheDiscardPromptAndRecordingGoesOn() {
        val service = service()
        val controller = recordController(service)
        controller.get().click(R.id.btnRecord)
        controller.get().click(R.id.ibtnCancelRecord)
        // The re-created prompt has lost its caller, so it closes instead of crashing the screen
        controller.recreate(); idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("skip"))
        // The recording itself carries on through the rotation.
        assertTrue(service.isRecording)
    }

    @Test
    fun recordAsksForTheMicrophoneFirst() {
        val service = service()
        val screen = recordScreen(service)
        // The microphone permission is revoked after the screen is up, so the check made at the
        // record press fails.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        screen.click(R.id.btnRecord)
        assertFalse(service.isRecording)
        val request = shadowOf(screen).lastRequestedPermission
        // Exactly one permission, RECORD_AUDIO, is requested.
        assertArrayEquals(arrayOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // 0 is PackageManager.PERMISSION_GRANTED; delivering it after granting must start the
        // recording that was held back.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        idle()
        assertTrue(service.isRecording)
    }

    @Test
    fun fileNameExtensionAndRecorderSettingsComeFromThePrefs() {
        // The encoding and bitrate preferences are written before the service exists, so
        // startRecording reads them.
        app.getSharedPreferences("dataAudio", 0).edit().putString("encoding", "wav").commit()
        app.getSharedPreferences("kbps", 0).edit().putInt("count", 128).commit()
        val service = service()
        // startRecording is called directly, with no screen bound.
        service.startRecording(0)
        assertTrue(service.fileName.startsWith("myrec"))
        // The path is the storage directory, a slash, the file name and the .wav extension taken
        // from the encoding preference.
        assertEquals(FileStorage.getDirectory(app) + "/" + service.fileName + ".wav", service.filePath)
        val recorder = shadowOf(service.mediaRecorder)
        // The stored 128 becomes 128 × 1000 = 128000 bits per second.
        assertEquals(128_000, recorder.audioEncodingBitRate)
        assertEquals(44_100, recorder.audioSamplingRate)
        assertEquals(1, recorder.audioChannels)
        assertEquals(MediaRecorder.OutputFormat.MPEG_4, recorder.outputFormat)
        // The container and encoder asserted here are MPEG_4 and AAC.
        assertEquals(MediaRecorder.AudioEncoder.AAC, recorder.audioEncoder)
        // No screen or teardown stops this session, so the timer task is cancelled here.
        service.timerTask.cancel()
    }

    @Test
    fun eachTickCountsATenthOfASecond() {
        val service = service()
        val screen = recordScreen(service)
        // The ticks run on the test thread instead of the timer, so the count is exact.
        repeat(15) { RecordingTickTask(service).run() }
        idle()
        // 15 ticks give 1500 ms, so each tick adds 100 ms.
        assertEquals(1500L, service.elapsedTime)
        // 1500 ms shows in the view model as 1 whole second.
        assertEquals(1, screen.viewModel!!.timerSeconds.get())
    }
}
