/*
 * Robolectric tests start at the first-run language screen. Done's started intent is used to build
 * the tutorial, so the INTRO_FROM_SPLASH extra the tutorial reads is the real one. pageThrough
 * taps Next once per page, lets a second of looper time pass before each tap, and returns whatever
 * the last tap started. Where that last tap goes depends on KEY_OPEN_FIRST_CLICK3 in the
 * package-named preferences: unset, the permission screen opens; set, home opens.
 */
package com.raldanix.recorder.voicerecorder.firstrun

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.ui.activities.LanguageStartActivityYakin
import com.raldanix.recorder.voicerecorder.ui.activities.MainActivity
import com.raldanix.recorder.voicerecorder.ui.activities.PermissionActivity
import com.raldanix.recorder.voicerecorder.ui.activities.tutorial.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The first-run language screen, and the tutorial its Done opens, paged to its end. */
@RunWith(RobolectricTestRunner::class)
class TutorialTest {
    /**
     * Asserts during the hand-off, so a wrong target or a missing extra fails here and not in the
     * caller.
     */
    private fun tutorialFromLanguageScreen(): TutorialActivity {
        val language = Robolectric.buildActivity(LanguageStartActivityYakin::class.java).setup().get()
        language.findViewById<View>(R.id.btn_done).performClick()
        val intent = shadowOf(language).nextStartedActivity
        assertEquals(TutorialActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getBooleanExtra("INTRO_FROM_SPLASH", false))
        return Robolectric.buildActivity(TutorialActivity::class.java, intent).setup().get()
    }

    /** Taps Next on each page (the button ignores taps closer than 300 ms). */
    private fun pageThrough(tutorial: TutorialActivity): Intent {
        // Three taps for three pages: the first two move the pager from 0 to 1 to 2, and the
        // third, on the last page, starts the next screen.
        repeat(3) {
            // One second of virtual time is far past the 300 ms guard, so no tap is dropped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            tutorial.getBinding().titleText.performClick()
        }
        // nextStartedActivity pops the queue, so a second call would not return this intent.
        return shadowOf(tutorial).nextStartedActivity
    }

    @Test
    fun pagingToTheEndOpensThePermissionScreen() {
        val tutorial = tutorialFromLanguageScreen()
        val pager = tutorial.getBinding().viewPager
        assertEquals(3, pager.adapter!!.itemCount)
        // The pager's first child is the RecyclerView it pages with. Position 0's holder is the
        // laid-out first page.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("High quality recording", page.findViewById<TextView>(R.id.tv_title).text.toString())
        val next = pageThrough(tutorial)
        assertEquals(2, pager.currentItem)
        assertEquals(PermissionActivity::class.java.name, next.component!!.className)
        // Only the CLEAR_TASK bit is masked out, since other flags may be set as well.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun doneWithoutATapSavesTheCheckedLanguage() {
        val data = RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE)
        // The stored ko is replaced by en when Done is pressed without a tap, showing that Done
        // saves the language the screen had checked.
        data.edit().putString("KEY_LANGUAGE", "ko").commit()
        tutorialFromLanguageScreen()
        assertEquals("en", data.getString("KEY_LANGUAGE", null))
    }

    @Test
    fun onceThePermissionScreenWasLeftTheTutorialGoesHome() {
        val app = RuntimeEnvironment.getApplication()
        // Written before any screen is built, so the tutorial's last page already sees the flag.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit()
            .putBoolean("KEY_OPEN_FIRST_CLICK3", true).commit()
        assertEquals(MainActivity::class.java.name, pageThrough(tutorialFromLanguageScreen()).component!!.className)
    }
}
