/*
 * Runs the schedule screen, the scheduler service and the recording service that a scheduled alarm
 * starts. Saving on the screen writes a row to the store and starts ScheduledRecordingService. The
 * scheduler drops schedules that have already started and sets an alarm for the next start. That
 * alarm's intent starts RecordingServiceYakin, which records for the schedule's length, deletes
 * the row and restarts the scheduler. Store work runs on its own executor and results come back to
 * the main looper, so each step is followed by drain().
 */
package com.raldanix.recorder.voicerecorder.scheduled

import android.Manifest
import android.app.AlarmManager
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.media.MediaRecorder
import android.os.Looper
import android.widget.TextView
import app.recording.RecordingTime
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.RecordingServiceYakin
import com.raldanix.recorder.voicerecorder.ScheduledRecordingService
import com.raldanix.recorder.voicerecorder.didagger2.MyApp
import com.raldanix.recorder.voicerecorder.ui.activities.scheduled_recording.IScheduledRecordingDetailActivity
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Calendar

/** Scheduled recordings: the schedule screen, the scheduler's alarm and the recording it starts. */
@RunWith(RobolectricTestRunner::class)
class ScheduledRecordingTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Reads the store from the app's component, the same instance the screen and the services use.
     */
    private val store get() = MyApp.appComponent.bookmarkStoreProvider.get()
    /**
     * The shadow alarm manager, from which the tests read the next scheduled alarm.
     */
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    /** Lets the store's thread and the main looper run their chained tasks. */
    private fun drain() = repeat(5) {
        // Submitting an empty task and waiting for it ensures everything queued earlier on the
        // store's executor has run.
        store.executors.executor.submit {}.get()
        // Results posted to the main thread are then delivered. Five rounds allow chains that go
        // store, main thread, store and back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    /**
     * Returns local time, days from today, at hour:minute:00.000. For example, at(1, 10, 30) is
     * tomorrow at 10:30 and at(-1, 10) is yesterday at 10:00.
     */
    private fun at(days: Int, hour: Int, minute: Int = 0): Long = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, days); set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    private fun screen(extra: String, value: Any) = Robolectric.buildActivity(
        IScheduledRecordingDetailActivity::class.java,
        Intent(app, IScheduledRecordingDetailActivity::class.java).apply {
            // A Long value is put as a long extra and anything else as an int. The selected date
            // is passed as a Long and a schedule id as an Int.
            if (value is Long) putExtra(extra, value) else putExtra(extra, value as Int)
        }).setup().get().also { drain() }

    private fun pickTime(activity: IScheduledRecordingDetailActivity, viewId: Int, hour: Int, minute: Int = 0) {
        // Clicking the time field opens a TimePickerDialog. Idling lets it show before it is read
        // as the latest dialog.
        activity.findViewById<TextView>(viewId).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run {
            updateTime(hour, minute); getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
    }

    private fun pickDate(activity: IScheduledRecordingDetailActivity, viewId: Int, time: Long) {
        activity.findViewById<TextView>(viewId).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The target day's year, month and day are read from the timestamp in local time.
        val day = Calendar.getInstance().apply { timeInMillis = time }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
    }

    private fun save(activity: IScheduledRecordingDetailActivity) {
        shadowOf(activity).clickMenuItem(R.id.action_save)
        drain()
    }

    /** Starts the scheduler as the screen and the recording service start it. */
    private fun runScheduler(intent: Intent = Intent(app, ScheduledRecordingService::class.java)) {
        // Creates the scheduler and delivers one start command, with flags 0 and start id 1.
        Robolectric.buildService(ScheduledRecordingService::class.java, intent).create().startCommand(0, 1)
        drain()
    }

    @Test
    fun savedScheduleSetsAnAlarmThatRecordsUntilItsEnd() {
        // The screen is opened for midnight tomorrow. Picking start 10:00 and end 10:30 must store
        // exactly at(1, 10) and at(1, 10, 30).
        val activity = screen(IScheduledRecordingDetailActivity.EXTRA_SELECTED_DATE, at(1, 0))
        pickTime(activity, R.id.tvTimeStart, 10)
        pickTime(activity, R.id.tvTimeEnd, 10, 30)
        save(activity)
        assertTrue(activity.isFinishing)
        val row = store.dao.getNextSchedule()
        assertEquals(at(1, 10), row.startTime)
        assertEquals(at(1, 10, 30), row.endTime)

        val started = shadowOf(activity).nextStartedService
        assertEquals(ScheduledRecordingService::class.java.name, started.component!!.className)
        // Runs the scheduler with the very intent the screen started, and expects the alarm at the
        // 10:00 start.
        runScheduler(started)
        val alarm = alarms.peekNextScheduledAlarm()!!
        assertEquals(at(1, 10), alarm.triggerAtTime)

        // The alarm starts the recording service: it records for the schedule's length and drops the schedule.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The alarm's saved PendingIntent intent starts the recording service, as the alarm firing
        // would.
        val recorder = Robolectric.buildService(RecordingServiceYakin::class.java, shadowOf(alarm.operation).savedIntent)
            .create().startCommand(0, 1).get()
        drain()
        assertTrue(recorder.isRecording)
        // The max duration is the schedule's length: 10:30 minus 10:00, so 30 × 60 × 1000 =
        // 1800000 ms.
        assertEquals(30 * 60 * 1000, shadowOf(recorder.mediaRecorder).maxDuration)
        // Once recording has started, its schedule row is gone and the scheduler is started again
        // for the next one.
        assertNull(store.dao.getScheduleById(row.id.toLong()))
        assertEquals(ScheduledRecordingService::class.java.name, shadowOf(recorder).nextStartedService.component!!.className)

        // At the end time the recorder reports its max duration reached: the recording is saved.
        val mediaRecorder = recorder.mediaRecorder
        // Calls the recorder's info listener with MAX_DURATION_REACHED, which is what the recorder
        // reports when the end time comes.
        shadowOf(mediaRecorder).infoListener.onInfo(mediaRecorder, MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED, 0)
        drain()
        assertFalse(recorder.isRecording)
        assertEquals(recorder.filePath, store.dao.getAllRecordings().single().filePath)
    }

    @Test
    fun overlappingScheduleIsRefused() {
        // An existing schedule runs from 10:00 to 11:00 tomorrow, and the screen is opened at
        // 10:30, inside it.
        store.dao.insertSchedule(RecordingTime(at(1, 10), at(1, 11)))
        val activity = screen(IScheduledRecordingDetailActivity.EXTRA_SELECTED_DATE, at(1, 10, 30))
        save(activity)
        assertEquals(app.getString(R.string.toast_scheduledrecording_overlap), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // The save is refused: over all time there is still one schedule. The id -1 excludes no
        // row.
        assertEquals(1, store.dao.countOverlappingSchedules(0, Long.MAX_VALUE, -1))
    }

    @Test
    fun endBeforeStartIsShownAndNotSaved() {
        val activity = screen(IScheduledRecordingDetailActivity.EXTRA_SELECTED_DATE, at(1, 10))
        // Moving the start date to the day after tomorrow puts the start after the end. tvError
        // shows the message, and save neither finishes the screen nor stores a row.
        pickDate(activity, R.id.tvDateStart, at(2, 0))
        drain()
        assertEquals(app.getString(R.string.toast_scheduledrecording_timeerror_start_after_end),
            activity.findViewById<TextView>(R.id.tvError).text.toString())
        save(activity)
        assertFalse(activity.isFinishing)
        assertNull(store.dao.getNextSchedule())
    }

    @Test
    fun editedScheduleMovesAndDeletedOneLeavesNoAlarm() {
        val id = store.dao.insertSchedule(RecordingTime(at(1, 10), at(1, 10, 30))).toInt()
        val activity = screen(IScheduledRecordingDetailActivity.EXTRA_RECORDING_ID, id)
        // Only the end moves, to 11:00, so the rescheduled alarm still fires at the 10:00 start.
        pickTime(activity, R.id.tvTimeEnd, 11)
        save(activity)
        assertTrue(activity.isFinishing)
        assertEquals(at(1, 11), store.dao.getScheduleById(id.toLong()).endTime)
        runScheduler()
        assertEquals(at(1, 10), alarms.peekNextScheduledAlarm()!!.triggerAtTime)

        store.dao.deleteSchedule(store.dao.getScheduleById(id.toLong()))
        runScheduler()
        // With no schedule left, the scheduler sets no alarm and its state is 0.
        assertNull(alarms.peekNextScheduledAlarm())
        assertEquals(0, ScheduledRecordingService.state)
    }

    @Test
    fun overlapCountsEverySharedMomentButTheScheduleItself() {
        val id = store.dao.insertSchedule(RecordingTime(at(1, 10), at(1, 11))).toInt()
        // 9:00 to 10:01 shares one minute with 10:00 to 11:00, so it counts.
        assertEquals(1, store.dao.countOverlappingSchedules(at(1, 9), at(1, 10, 1), -1))
        // A range wholly inside the schedule counts, and so does one that covers it (next line).
        assertEquals(1, store.dao.countOverlappingSchedules(at(1, 10, 15), at(1, 10, 45), -1))
        assertEquals(1, store.dao.countOverlappingSchedules(at(1, 9), at(1, 12), -1))
        // 11:01 to 12:00 begins after the 11:00 end, so nothing overlaps.
        assertEquals(0, store.dao.countOverlappingSchedules(at(1, 11, 1), at(1, 12), -1))
        // The same range as the schedule gives 0 when the schedule's own id is excluded. This is
        // how an edited schedule avoids clashing with itself.
        assertEquals(0, store.dao.countOverlappingSchedules(at(1, 10), at(1, 11), id.toLong()))
    }

    @Test
    fun schedulerDropsStartedSchedulesAndWakesForTheNextOne() {
        // A schedule from yesterday has already started. The other two are inserted out of order:
        // day after tomorrow at 8:00, then tomorrow at 9:00.
        store.dao.insertSchedule(RecordingTime(at(-1, 10), at(-1, 11)))
        store.dao.insertSchedule(RecordingTime(at(2, 8), at(2, 9)))
        store.dao.insertSchedule(RecordingTime(at(1, 9), at(1, 10)))
        runScheduler()
        // The alarm goes to the earliest future start, tomorrow at 9:00, not to the one inserted
        // first, and the state is 1 while an alarm is set.
        assertEquals(at(1, 9), alarms.peekNextScheduledAlarm()!!.triggerAtTime)
        assertEquals(1, ScheduledRecordingService.state)
        assertEquals(at(1, 9), store.dao.getNextSchedule().startTime)
        // Yesterday's schedule was dropped, leaving the two future ones.
        assertEquals(2, store.dao.countOverlappingSchedules(0, Long.MAX_VALUE, -1))
    }
}
