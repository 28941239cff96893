/*
 * Tests the wizard and the Locations tab end to end with Robolectric and StubServer. It also tests
 * the location and astronomy database helpers and the device location provider directly. Device
 * positions come from Robolectric's LocationManager shadow: sendPosition waits until the app has
 * registered a listener, then feeds one fix through both the GPS and network providers. Screens
 * are followed with follow(), which consumes the next started intent and builds that activity from
 * it. A single Room handle is opened lazily for the tests that need it and closed after each test
 * only if it was opened.
 */
package lanlarel.forecast.weather.simple.locations

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.test.core.app.ApplicationProvider

import com.google.android.material.bottomnavigation.BottomNavigationView

import java.time.Duration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import lanlarel.forecast.weather.simple.R
import lanlarel.forecast.weather.simple.clickText
import lanlarel.forecast.weather.simple.StubServer
import lanlarel.forecast.weather.simple.data.AppDatabase
import lanlarel.forecast.weather.simple.data.astronomy.AstronomyDBHelperImp
import lanlarel.forecast.weather.simple.data.locations.local.database.LocationDBHelperImp
import lanlarel.forecast.weather.simple.data.locations.network.user_geoposition.GooglePlayLocationProviderImp
import lanlarel.forecast.weather.simple.data.locations.network.user_geoposition.UserLocationProvider
import lanlarel.forecast.weather.simple.domain.models.CurrentAstronomyModel
import lanlarel.forecast.weather.simple.domain.models.MyLocation
import lanlarel.forecast.weather.simple.logger.MyLoggerImp
import lanlarel.forecast.weather.simple.pauseFrames
import lanlarel.forecast.weather.simple.presentation.MainActivity
import lanlarel.forecast.weather.simple.presentation.wizard.WizardActivity
import lanlarel.forecast.weather.simple.screenTexts
import lanlarel.forecast.weather.simple.semanticsNodes
import lanlarel.forecast.weather.simple.text
import lanlarel.forecast.weather.simple.typeText
import lanlarel.forecast.weather.simple.waitUntil

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WizardAndLocationsTest {
    /**
     * Getters, so each use reads the current test's application and its LocationManager shadow.
     */
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val locationManager get() = shadowOf(app.getSystemService(LocationManager::class.java))
    /**
     * The Lazy is kept separately so tearDown can check isInitialized() without opening a database
     * just to close it.
     */
    private val database = lazy { AppDatabase(app) }
    private val db by database
    /**
     * Local fixtures whose fields the equality assertions compare. This madrid has "State" as its
     * region.
     */
    private val paris = MyLocation("Paris, Île-de-France, France", "France", "FRA", "State", "48.8566", "2.3522")
    private val madrid = MyLocation("Madrid, Comunidad de Madrid, Spain", "Spain", "ESP", "State", "40.4168", "-3.7038")

    @Before fun setUp() { StubServer.start(); pauseFrames() }
    @After fun tearDown() { if (database.isInitialized()) db.close(); StubServer.stop() }

    @Test
    fun wizardFindMyLocationMakesTheNearestPlaceHome() {
        val wizard = openWizard()
        // Permission is granted first, so the click goes straight to asking for a position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        wizard.findViewById<View>(R.id.wizard_linear_find_location).performClick()
        // A fix near Madrid's centre, which must become home and show as MADRID.
        sendPosition(40.42, -3.70)
        val main = follow(wizard, MainActivity::class.java)
        waitUntil { "MADRID" in screenTexts(main) }
    }

    @Test
    fun wizardSearchListsMatchesAndThePickedOneBecomesHome() {
        val wizard = openWizard()
        wizard.findViewById<View>(R.id.wizard_linear_search_location).performClick()
        typeText(wizard, "Italy")
        // A country name lists several of its places. Both are waited for, since results may
        // arrive in either order.
        waitUntil { texts(wizard, "Rome") && texts(wizard, "Milan") }
        typeText(wizard, "Atlantis")
        // An unmatched query shows the empty message and clears the earlier results.
        waitUntil { "No item found" in screenTexts(wizard) && !texts(wizard, "Rome") }
        typeText(wizard, "Spain")
        waitUntil { texts(wizard, "Sevilla") }
        clickText(wizard, "Sevilla")
        val main = follow(wizard, MainActivity::class.java)
        waitUntil { "SEVILLA" in screenTexts(main) }
    }

    @Test
    fun locationsTabListsAddsSetsHomeDeletesAndFindsTheDevicePlace() {
        // Madrid is stored as home before launch, so MainActivity opens Home instead of the
        // wizard.
        runBlocking { LocationDBHelperImp(db).run { saveLocation(madrid); setCurrent(madrid) } }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { "MADRID" in screenTexts(main) }
        // Madrid's astronomy rows must exist first, so the count of 0 after its deletion shows
        // they were removed with it.
        waitUntil { astronomyRows(madrid) > 0 }
        // Selects the tab through BottomNavigationView as a tap would. It is called again after
        // each return to Home.
        val tab = { main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.nav_locations }
        tab()
        waitUntil { texts(main, "Madrid") }
        // ADD LOCATION opens the search, whose text field typeText fills.
        clickText(main, "ADD LOCATION")
        typeText(main, "Paris")
        waitUntil { texts(main, "Paris") }
        clickText(main, "Paris")
        waitUntil { "PARIS" in screenTexts(main) }
        tab()
        waitUntil { texts(main, "Madrid") && texts(main, "Paris") }
        // Tapping a saved place makes it home and returns to Home, which shows it.
        clickText(main, "Madrid")
        waitUntil { "MADRID" in screenTexts(main) }
        tab()
        waitUntil { texts(main, "Paris") }
        // Swiping away Madrid, the current home, deletes it and leaves Paris as home.
        swipe(main, "Madrid")
        waitUntil { !texts(main, "Madrid") && runBlocking { LocationDBHelperImp(db).getCurrent() }?.title?.startsWith("Paris") == true }
        assertEquals(0, astronomyRows(madrid))
        swipe(main, "Paris")
        waitUntil { "No saved locations" in screenTexts(main) }
        // Coarse permission alone is enough for the device position, as the Tokyo result shows.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // Picks the first clickable node with no text anywhere beneath it, the icon-only button on
        // the empty list. It then asks for the device position.
        semanticsNodes(main).first { it.config.contains(SemanticsActions.OnClick) && mergedText(it).isEmpty() }.let(::invokeClick)
        sendPosition(35.7, 139.7)
        waitUntil { "TOKYO" in screenTexts(main) }
    }

    @Test
    fun findMyLocationAsksForPermissionAndGoesOnOnlyWhenOneIsGranted() {
        val wizard = openWizard()
        val find = wizard.findViewById<View>(R.id.wizard_linear_find_location)
        find.performClick()
        // No permission has been granted yet, so the click ends in a runtime permission request.
        waitUntil { shadowOf(wizard).lastRequestedPermission != null }
        val request = shadowOf(wizard).lastRequestedPermission
        // Answers the request with two denials. After that no location listener may be registered.
        wizard.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_DENIED, PERMISSION_DENIED))
        waitUntil { "Location permission is needed" in screenTexts(wizard) }
        assertTrue(locationManager.locationUpdateListeners.isEmpty())
        // With coarse permission granted in the shadow, the next click goes on without a request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        find.performClick()
        sendPosition(51.5, -0.12)
        waitUntil { shadowOf(wizard).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
    }

    @Test
    fun locationSwitchedOffOpensItsSettingsAndGoesOnOnlyWhenTheUserSwitchesItOn() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Both providers are off, so the click leads to a resolution request instead of a position
        // request.
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) locationManager.setProviderEnabled(provider, false)
        val wizard = openWizard()
        val find = wizard.findViewById<View>(R.id.wizard_linear_find_location)
        find.performClick()
        waitUntil { shadowOf(wizard).lastIntentSenderRequest != null }
        val resolution = shadowOf(wizard).lastIntentSenderRequest
        // The resolution opens the system location settings screen.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(wizard).nextStartedActivity.action)
        // Cancelling it shows the same message as a denied permission.
        shadowOf(wizard).callOnActivityResult(resolution.requestCode, Activity.RESULT_CANCELED, null)
        waitUntil { "Location permission is needed" in screenTexts(wizard) }
        find.performClick()
        // A second click issues a new resolution request, which an identity comparison tells apart
        // from the first.
        waitUntil { shadowOf(wizard).lastIntentSenderRequest !== resolution }
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // With GPS on, an OK result for that request code lets the wizard go on to ask for a
        // position.
        shadowOf(wizard).callOnActivityResult(resolution.requestCode, Activity.RESULT_OK, null)
        sendPosition(48.85, 2.35)
        waitUntil { shadowOf(wizard).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
    }

    @Test
    fun settingAHomeClearsTheFlagOfThePreviousOne() = runBlocking {
        val local = LocationDBHelperImp(db)
        local.saveLocation(madrid)
        local.saveLocation(paris)
        // Saving does not set a home, so getCurrent() is null until setCurrent.
        assertNull(local.getCurrent())
        local.setCurrent(madrid)
        // setCurrent moves the flag. Only the latest call's place is current, and getSaved still
        // holds each place once.
        local.setCurrent(paris)
        assertEquals(paris, local.getCurrent())
        local.setCurrent(madrid)
        assertEquals(madrid, local.getCurrent())
        assertEquals(setOf(madrid, paris), local.getSaved()!!.toSet())
    }

    @Test
    fun placesSharingALatitudeOrAnAstronomyTimeKeepTheirOwnRows() = runBlocking {
        val local = LocationDBHelperImp(db)
        // Same latitude as Madrid but another longitude. Both are kept, so a place is not
        // identified by latitude alone.
        val east = madrid.copy(title = "East", longitud = "3.7038")
        local.saveLocation(madrid)
        local.saveLocation(east)
        assertEquals(setOf(madrid, east), local.getSaved()!!.toSet())
        local.delete(east)
        assertEquals(listOf(madrid), local.getSaved())

        // One row a place: the same feed time for two places, then a later day for one of them
        val sky = AstronomyDBHelperImp(db)
        // Astronomy rows are per place. The same day saved for Madrid and Paris keeps two rows,
        // and a later day saved for Madrid replaces its row.
        val day = CurrentAstronomyModel("7:00AM", "6:00PM", "1:00AM", "2:00PM", "0.5", "Full moon", "full", "2026-12-15T00:00:00Z")
        sky.save(day, madrid)
        sky.save(day.copy(moonPhaseDesc = "Waning"), paris)
        sky.save(day.copy(dateUtc = "2026-12-16T00:00:00Z"), madrid)
        assertEquals("2026-12-16T00:00:00Z", sky.get(madrid.id)?.dateUtc)
        assertEquals("Waning", sky.get(paris.id)?.moonPhaseDesc)
    }

    @Test
    fun aLocationRequestThatGetsNoFixFailsWhenItExpires() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val provider = GooglePlayLocationProviderImp(app, MyLoggerImp())
        var outcome: Result<UserLocationProvider.Data>? = null
        // Unconfined starts the coroutine at once on this thread, so the request is registered
        // before the looper advances.
        CoroutineScope(Dispatchers.Unconfined).launch { outcome = runCatching { provider.requestLocationUpdate() } }
        // Two seconds of looper time pass with no fix sent, and the request's expiry must fall
        // within them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(outcome?.exceptionOrNull() is UserLocationProvider.LocationFailedException)
        // The expired request has also removed its listener.
        assertTrue(locationManager.locationUpdateListeners.isEmpty())
    }

    private fun openWizard(): Activity {
        // With an empty database, MainActivity goes on to the wizard.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return follow(main, WizardActivity::class.java)
    }

    private fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        // nextStartedActivity consumes the intent, so each started activity is followed once. Its
        // class is checked before building.
        waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        // Building from the sent intent passes its extras on.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun sendPosition(lat: Double, lon: Double) {
        // A simulated location only reaches registered listeners, so this waits until the app has
        // registered one.
        waitUntil { locationManager.locationUpdateListeners.isNotEmpty() }
        // The same fix goes out on both providers, so it arrives whichever one the app listens to.
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            locationManager.simulateLocation(Location(provider).apply { latitude = lat; longitude = lon; time = System.currentTimeMillis() })
        }
    }

    /**
     * Counts the place's rows in the astronomy table with raw SQL, matched by its id.
     */
    private fun astronomyRows(location: MyLocation) =
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM astronomy WHERE locationId = ?", arrayOf(location.id))
            .use { it.moveToFirst(); it.getInt(0) }

    /**
     * Concatenates a node's text with its descendants' texts, depth first. The result is empty
     * when nothing beneath has text.
     */
    private fun mergedText(node: SemanticsNode): String = node.text() + node.children.joinToString("") { mergedText(it) }
    private fun texts(activity: Activity, prefix: String) = semanticsNodes(activity).any { it.text().startsWith(prefix) }
    private fun find(activity: Activity, prefix: String) = semanticsNodes(activity).first { it.text().startsWith(prefix) }

    /**
     * The same climb to the nearest clickable ancestor as clickText, starting from a node already
     * found.
     */
    private fun invokeClick(node: SemanticsNode) {
        var n: SemanticsNode? = node
        while (n != null && !n.config.contains(SemanticsActions.OnClick)) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun swipe(activity: Activity, prefix: String) {
        // Uses the item's window bounds, so the swipe runs along its vertical centre.
        val bounds = find(activity, prefix).boundsInWindow
        val root = activity.window.decorView
        val start = SystemClock.uptimeMillis()
        val y = bounds.center.y
        // Starts 10 px inside the right edge and moves 30 px left per step, so 8 steps make a 240
        // px right-to-left swipe. Each event is recycled after dispatch.
        fun send(action: Int, i: Int) = MotionEvent.obtain(start, start + i * 16L, action, root.width - 10f - i * 30f, y, 0)
            .also { root.dispatchTouchEvent(it); it.recycle() }
        send(MotionEvent.ACTION_DOWN, 0)
        for (i in 1..8) send(MotionEvent.ACTION_MOVE, i)
        send(MotionEvent.ACTION_UP, 8)
    }
}

