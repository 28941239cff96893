/*
 * Runs Robolectric tests of MainActivity's flexible in-app update flow against Play's
 * FakeAppUpdateManager. startWithUpdateAvailable marks an update as available and swaps the
 * activity's lazy appUpdateManager for a recording fake. The swap happens by reflection before
 * setup runs the lifecycle, and the helper returns the started activity. Each test then drives the
 * fake through accept, download, and completion or failure, waiting for the screen to react.
 */
package lanlarel.forecast.weather.simple

import android.content.Context
import android.view.View

import androidx.test.core.app.ApplicationProvider

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.firebase.crashlytics.FirebaseCrashlytics

import lanlarel.forecast.weather.simple.presentation.MainActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InAppUpdateTest {

    /**
     * Records whether the activity unregisters its install listener, so a test can check that
     * listening stops once the download completes.
     */
    private class RecordingUpdateManager(context: Context) : FakeAppUpdateManager(context) {
        var unregistered = false

        override fun unregisterListener(listener: InstallStateUpdatedListener) {
            unregistered = true
            super.unregisterListener(listener)
        }
    }

    private val updateManager = RecordingUpdateManager(ApplicationProvider.getApplicationContext())

    /** Starts MainActivity with Play's fake update manager in place of the real one. */
    private fun startWithUpdateAvailable(): MainActivity {
        // Marks an update with version code 2 as available, so the activity sees an update when it
        // starts.
        updateManager.setUpdateAvailable(2)
        pauseFrames()
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        // Sets the Kotlin lazy delegate's backing field before setup, so the activity gets the
        // fake the first time it reads appUpdateManager.
        MainActivity::class.java.getDeclaredField("appUpdateManager\$delegate").apply { isAccessible = true }
            .set(controller.get(), lazyOf<AppUpdateManager>(updateManager))
        return controller.setup().get()
    }

    @Test
    fun flexibleUpdateShowsProgressThenOffersRestartAndStopsListening() {
        val activity = startWithUpdateAvailable()
        assertTrue(updateManager.isConfirmationDialogVisible)

        updateManager.userAcceptsUpdate()
        updateManager.downloadStarts()
        updateManager.setTotalBytesToDownload(200)
        updateManager.setBytesDownloaded(50)
        waitUntil { activity.updateProgress.visibility == View.VISIBLE }
        // The expected value is the downloaded share as a percent: 50 of 200 bytes gives 25.
        assertEquals(25, activity.updateProgress.progress)

        updateManager.downloadCompletes()
        waitUntil { "New app is ready" in screenTexts(activity) }
        assertTrue(updateManager.unregistered)
        assertEquals(View.GONE, activity.updateProgress.visibility)
    }

    @Test
    fun failedDownloadIsShownAndLogged() {
        val activity = startWithUpdateAvailable()
        updateManager.userAcceptsUpdate()
        updateManager.downloadStarts()
        updateManager.downloadFails()

        waitUntil { "Download failed" in screenTexts(activity) }
        assertTrue("Download failed" in FirebaseCrashlytics.getInstance().messages)
    }
}
