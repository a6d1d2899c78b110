/*
 * Follows the chain of activities from the launcher intent under Robolectric, printing each
 * screen's visible texts, and checks that it ends on LanguageStartActivityYakin both on a fresh
 * start and with the first-run preference set.
 */
package com.raldanix.recorder.voicerecorder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.raldanix.recorder.voicerecorder.didagger2.MyApp
import com.raldanix.recorder.voicerecorder.ui.activities.LanguageStartActivityYakin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The program's start as Android runs it: the manifest's Application, then its launcher activity and
 * each screen that opens by itself after it. `start` is also the README's start command: it prints
 * each screen's name and the texts it shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * Each screen is built from the intent the previous one started and taken through its
     * lifecycle to resumed; the loop ends when none was started or after five screens, so screens
     * that restart each other cannot loop forever.
     */
    private fun launch(): List<Activity> {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val screens = mutableListOf<Activity>()
        var intent: Intent? = launcher
        while (intent != null && screens.size < 5) {
            val activity = Robolectric.buildActivity(
                Class.forName(intent.component!!.className) as Class<Activity>, intent
            ).setup().get()
            // Runs posts delayed up to five seconds, so a screen that moves on after a wait has
            // started its next intent before it is read.
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
            screens += activity
            println("== ${activity.javaClass.simpleName}")
            texts(activity.window.decorView).forEach { println("   $it") }
            // nextStartedActivity removes the intent it returns, so each start is read once and
            // null ends the loop.
            intent = shadowOf(activity).nextStartedActivity
        }
        return screens
    }

    /**
     * Depth-first over the view tree: a view that is not VISIBLE hides its whole subtree, and
     * every TextView, including buttons and edit fields, gives its text unless blank.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun start() {
        val screens = launch()
        assertNotNull(MyApp.appComponent)
        assertEquals(LanguageStartActivityYakin::class.java, screens.last().javaClass)
    }

    @Test
    fun secondLaunchAfterTheFirstRunOpensTheLanguageScreenAgain() {
        val app = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the flag is stored before launch builds the first
        // screen.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit()
            .putBoolean("KEY_OPEN_FIRST_CLICK", true).commit()
        assertEquals(LanguageStartActivityYakin::class.java, launch().last().javaClass)
    }
}
