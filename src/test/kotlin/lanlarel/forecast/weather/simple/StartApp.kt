/*
 * Drives the app under Robolectric as a manual runner. It starts MainActivity, then follows up to
 * four started activities in turn, printing each screen's distinct texts. When the current screen
 * is the wizard and has not moved on by itself, it opens the search, types the place, waits for a
 * matching result and clicks it, so the app leaves the wizard for Home. The loop ends early once
 * an activity starts nothing further.
 */
package lanlarel.forecast.weather.simple

import android.app.Activity
import android.view.View

import lanlarel.forecast.weather.simple.presentation.MainActivity
import lanlarel.forecast.weather.simple.presentation.wizard.WizardActivity

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command: Android (here Robolectric) creates the application and the launcher
 * activity from the manifest, follows the activities the app starts, and prints each screen. A
 * new install has no home location, so the wizard opens: there it searches the place given as
 * -Dstart.place (Madrid unless set) and picks it, as a user would, and Home opens with its weather.
 * Run with `-Dtest=StartApp`; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        // A blank or missing property gives Madrid. The same string is typed and then matched as a
        // prefix of a result's text, so it must begin the result's title.
        val place = System.getProperty("start.place")?.takeIf { it.isNotBlank() } ?: "Madrid"
        pauseFrames()
        var activity: Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(4) {
            // Gives each screen up to 8 s to start another activity. runCatching swallows the
            // timeout, so a screen that starts nothing, such as Home, is still printed.
            runCatching { waitUntil(8000) { shadowOf(activity).peekNextStartedActivity() != null } }
            println("=== ${activity.javaClass.simpleName} ===")
            screenTexts(activity).distinct().forEach { println("  $it") }
            if (activity is WizardActivity && shadowOf(activity).peekNextStartedActivity() == null) {
                println("--- search \"$place\" and pick it ---")
                activity.findViewById<View>(R.id.wizard_linear_search_location)!!.performClick()
                typeText(activity, place)
                waitUntil { semanticsNodes(activity).any { it.text().startsWith(place) } }
                clickText(activity, place)
                waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
            }
            // nextStartedActivity consumes the intent. With none left, the run ends here.
            val next = shadowOf(activity).nextStartedActivity ?: return
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            // Builds the next activity from the intent the app sent, so its extras reach it.
            activity = Robolectric.buildActivity(type, next).setup().get()
        }
    }
}
