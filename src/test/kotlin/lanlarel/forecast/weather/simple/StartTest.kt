/*
 * Checks a cold start with an empty store. The application is BaseApplication, MainActivity gets
 * its logger injected and shows the bottom navigation, and with no home location it starts
 * WizardActivity. It also expects a Crashlytics message from the failed update check.
 */
package lanlarel.forecast.weather.simple

import android.view.View

import androidx.test.core.app.ApplicationProvider

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.crashlytics.FirebaseCrashlytics

import lanlarel.forecast.weather.simple.logger.MyLoggerImp
import lanlarel.forecast.weather.simple.presentation.MainActivity
import lanlarel.forecast.weather.simple.presentation.wizard.WizardActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startsTheHiltAppAndSendsAUserWithNoHomeToTheWizard() {
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is BaseApplication)

        val activity = run { pauseFrames(); Robolectric.buildActivity(MainActivity::class.java).setup().get() }

        assertTrue(activity.logger is MyLoggerImp)
        assertEquals(View.VISIBLE, activity.findViewById<BottomNavigationView>(R.id.nav_view)!!.visibility)
        // The wizard is started after setup() returns, so the looper is pumped until an intent
        // appears. nextStartedActivity then consumes it for the class check.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(WizardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Without Play the update check fails softly, and the app logs it.
        assertTrue(FirebaseCrashlytics.getInstance().messages.any { it.startsWith("Update check failed") })
    }
}
