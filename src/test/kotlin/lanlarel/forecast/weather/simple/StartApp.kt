package lanlarel.forecast.weather.simple

import android.app.Activity

import lanlarel.forecast.weather.simple.presentation.MainActivity

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command: Android (here Robolectric) creates the application and the launcher
 * activity from the manifest, follows the activities the app starts, and prints each screen.
 * Run with `-Dtest=StartApp`; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        var activity: Activity = run { pauseFrames(); Robolectric.buildActivity(MainActivity::class.java).setup().get() }
        repeat(5) {
            runCatching { waitUntil(6000) { shadowOf(activity).peekNextStartedActivity() != null } }
            println("=== ${activity.javaClass.simpleName} ===")
            screenTexts(activity).forEach { println("  $it") }
            val next = shadowOf(activity).nextStartedActivity ?: return
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, next).setup().get()
        }
    }
}
