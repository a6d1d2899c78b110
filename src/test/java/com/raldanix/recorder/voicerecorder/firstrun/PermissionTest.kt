/*
 * Robolectric tests drive the first-run permission screen row by row. Each tap's runtime request
 * is read from the activity shadow. It is then answered by granting on the application shadow and
 * calling onRequestPermissionsResult. The screen's ticks, bottom button text and started
 * activities are checked afterwards. WRITE_SETTINGS is an app op rather than a runtime permission,
 * so it is switched to errored before every test and allowed only where a test stands in for the
 * system screen. The bottom sheet and the connectivity dialog are checked on the same activity,
 * with the main looper idled so that posted work runs.
 */
package com.raldanix.recorder.voicerecorder.firstrun

import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_AUDIO
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.TextView
import app.rate.GotItDialog
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.ui.activities.MainActivity
import com.raldanix.recorder.voicerecorder.ui.activities.PermissionActivity
import listeners.FinishOnCreateActivity
import org.junit.After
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
import org.robolectric.util.ReflectionHelpers
import ui.permission.PermissionBottomSheet
import java.time.Duration

/** The permission screen and sheet, and no network; the tutorial opens the screen (TutorialTest). */
@RunWith(RobolectricTestRunner::class)
class PermissionTest {
    /**
     * Used both to grant permissions through its shadow and to read the preferences the screen
     * writes.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * setup() runs create, start and resume, so the rows are laid out and clickable. Each call
     * builds a fresh activity, which is how the SDK test gets a screen built after SDK_INT was
     * lowered.
     */
    private fun screen() = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()

    /**
     * Advances the paused main looper two seconds of virtual time, so delayed posts also run, such
     * as fragment transactions and dialog shows.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** Taps a row and answers the request it makes: granted or denied. */
    private fun PermissionActivity.answer(row: Int, grant: Boolean): Array<String> {
        // The click has to come first, because lastRequestedPermission is only set once the
        // activity has called requestPermissions.
        findViewById<View>(row).performClick()
        val request = shadowOf(this).lastRequestedPermission
        // Granting before the callback lets any checkSelfPermission in the result handler see the
        // grant. Results use 0 and -1, the values of PERMISSION_GRANTED and PERMISSION_DENIED.
        if (grant) shadowOf(app).grantPermissions(*request.requestedPermissions)
        onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { if (grant) 0 else -1 })
        // The requested array is returned so callers can assert which permissions a row maps to.
        return request.requestedPermissions
    }

    /**
     * Gives the raw visibility int, which callers compare with the View constants.
     */
    private fun PermissionActivity.tick(id: Int) = findViewById<View>(id).visibility

    /** WRITE_SETTINGS is an app op, allowed by default here; the user changes it on a system screen. */
    private fun canWrite(allowed: Boolean) = shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
        AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName,
        if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED)

    /**
     * Runs before each test, so no screen starts with the write-settings row already counted as
     * granted.
     */
    @Before
    fun noWriteSettings() = canWrite(false)

    /**
     * Puts SDK_INT back to 35, so a test that lowered it does not change the tests that follow.
     */
    @After
    fun sdk() = ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)

    @Test
    fun grantingShowsTicksAndContinueGoesHome() {
        val screen = screen()
        // With nothing granted the button reads Skip for now. After grants it reads Continue, as
        // checked after two rows here and after the system setting alone in the write-settings
        // test.
        assertEquals("Skip for now", screen.goTextView.text)
        assertEquals(View.INVISIBLE, screen.tick(R.id.iv_tick_per_record))
        // On the default SDK 35 the record row asks only for RECORD_AUDIO and the notification row
        // only for POST_NOTIFICATIONS.
        assertArrayEquals(arrayOf(RECORD_AUDIO), screen.answer(R.id.rl_record, true))
        assertArrayEquals(arrayOf(POST_NOTIFICATIONS), screen.answer(R.id.rl_notifi, true))
        assertEquals(View.VISIBLE, screen.tick(R.id.iv_tick_per_record))
        assertEquals(View.VISIBLE, screen.tick(R.id.iv_tick_per_notifi))
        // Ticks belong to single rows: storage was never tapped, so its tick stays hidden.
        assertEquals(View.INVISIBLE, screen.tick(R.id.iv_tick_per_storage))
        assertEquals("Continue", screen.goTextView.text)

        // Continue starts home, finishes the screen and stores KEY_OPEN_FIRST_CLICK3 in the
        // package-named preferences. The tutorial reads that flag to skip this screen.
        screen.goTextView.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
        assertTrue(app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).getBoolean("KEY_OPEN_FIRST_CLICK3", false))
    }

    @Test
    fun denyingOffersTheAppSettings() {
        val screen = screen()
        // A denied storage request leaves the tick hidden and shows a dialog instead.
        screen.answer(R.id.rl_allow, false)
        assertEquals(View.INVISIBLE, screen.tick(R.id.iv_tick_per_storage))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The dialog's allow button starts the app-details settings screen for result with request
        // code 1117, then dismisses itself.
        dialog.findViewById<View>(R.id.tv_allow).performClick()
        val settings = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        assertEquals(1117, settings.requestCode)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun writeSettingsIsGrantedOnTheSystemScreen() {
        val screen = screen()
        // This row starts a system screen for result rather than making a runtime request.
        screen.findViewById<View>(R.id.rl_ChangeSystemSetting).performClick()
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, request.intent.action)
        // The op is allowed before the result arrives. The result carries code 0 and no data, so
        // the tick can only come from the handler reading the op again.
        canWrite(true)
        shadowOf(screen).receiveResult(request.intent, 0, null)
        assertEquals(View.VISIBLE, screen.tick(R.id.iv_switch_3))
        assertEquals("Continue", screen.goTextView.text)
    }

    @Test
    fun storageIsMediaAudioFrom33AndNotificationsAskedOnlyThere() {
        val screen = screen()
        // From SDK 33 the storage row asks for READ_MEDIA_AUDIO alone, and the notification row is
        // shown.
        assertArrayEquals(arrayOf(READ_MEDIA_AUDIO), screen.answer(R.id.rl_allow, true))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.rl_notifi).visibility)

        // Only screens built after this line see 32, hence the new screen below.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
        val old = screen()
        // Below 33 the notification row is gone, and storage asks for both legacy storage
        // permissions.
        assertEquals(View.GONE, old.findViewById<View>(R.id.rl_notifi).visibility)
        assertArrayEquals(arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE), old.answer(R.id.rl_allow, true))
        assertEquals(View.VISIBLE, old.tick(R.id.iv_tick_per_storage))
    }

    @Test
    fun theSheetAsksOnlyForWhatItsArgumentsName() {
        // The controller is kept, not only the activity, so the test can drive pause and resume
        // later.
        val host = Robolectric.buildActivity(PermissionActivity::class.java).setup()
        val sheet = PermissionBottomSheet().apply {
            // Only the audio flag is set, so only the audio row is shown.
            arguments = Bundle().apply { putBoolean("IS_SHOW_AUDIO_PER", true) }
        }
        sheet.show(host.get().supportFragmentManager, null)
        // show() commits asynchronously, and idling runs the transaction so the sheet's views
        // exist.
        idle()
        assertEquals(View.VISIBLE, sheet.tvAudio.visibility)
        assertEquals(View.GONE, sheet.tvStorage.visibility)
        assertEquals(View.GONE, sheet.tvNotification.visibility)
        assertEquals(View.GONE, sheet.tvSystemSetting.visibility)

        sheet.tvAudio.performClick()
        // The sheet requests through its host, so the request is read from the host's shadow.
        val request = shadowOf(host.get()).lastRequestedPermission
        assertArrayEquals(arrayOf(RECORD_AUDIO), request.requestedPermissions)
        shadowOf(app).grantPermissions(RECORD_AUDIO)
        // Once the permission is held, a pause and resume makes the sheet remove itself. Idling
        // then lets the removal run.
        host.pause().resume()
        idle()
        assertFalse(sheet.isAdded)
    }

    @Test
    fun losingTheNetworkShowsGotItWhichClosesTheApp() {
        val screen = screen()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // The shadow's default network info counts as connected, so this broadcast shows no
        // dialog.
        screen.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
        idle()
        assertTrue(screen.supportFragmentManager.fragments.none { it is GotItDialog })

        // A null active network is taken as no connection.
        shadowOf(cm).setActiveNetworkInfo(null)
        screen.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
        idle()
        // single() also checks that exactly one GotItDialog was added.
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<GotItDialog>().single()
        // Got it starts FinishOnCreateActivity and finishes this screen. Building that activity
        // from the same intent shows it finishes during its own creation.
        dialog.dialog!!.findViewById<TextView>(R.id.btnGotIt).performClick()
        val finish = shadowOf(screen).nextStartedActivity
        assertEquals(FinishOnCreateActivity::class.java.name, finish.component!!.className)
        assertTrue(screen.isFinishing)
        assertTrue(Robolectric.buildActivity(FinishOnCreateActivity::class.java, finish).setup().get().isFinishing)
    }
}
