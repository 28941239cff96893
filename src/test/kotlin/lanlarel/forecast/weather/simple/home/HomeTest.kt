/*
 * Runs the Home screen against StubServer with Madrid stored as home. Each page of the weather
 * pager and the forecast list is checked against the server's own answers fetched through stub().
 * Then pull to refresh is checked twice. With the server up, a pull replaces all three stored row
 * sets even though they are fresh. With the server stopped, a pull shows the network error while
 * the cached weather and all 168 hour rows remain. The top-level madrid, stub() and withDb are
 * also used by HomeRulesTest.
 */
package lanlarel.forecast.weather.simple.home

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import lanlarel.forecast.weather.simple.R
import lanlarel.forecast.weather.simple.StubServer
import lanlarel.forecast.weather.simple.clickText
import lanlarel.forecast.weather.simple.data.AppDatabase
import lanlarel.forecast.weather.simple.data.locations.local.database.LocationDBHelperImp
import lanlarel.forecast.weather.simple.domain.models.MyLocation
import lanlarel.forecast.weather.simple.pauseFrames
import lanlarel.forecast.weather.simple.presentation.MainActivity
import lanlarel.forecast.weather.simple.screenTexts
import lanlarel.forecast.weather.simple.semanticsNodes
import lanlarel.forecast.weather.simple.waitUntil
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate
import org.threeten.bp.format.TextStyle
import kotlin.math.roundToInt

/**
 * The shared home location. Its latitude and longitud strings go into every request the tests send
 * to the server.
 */
val madrid = MyLocation("Madrid, Comunidad de Madrid, Spain", "Spain", "ESP", "Comunidad de Madrid", "40.4168", "-3.7038")

/** The stand-in's own answer to [path], read straight from it. */
fun stub(path: String) = JSONObject(URL("http://127.0.0.1:${StubServer.port}$path").readText())

/** Runs [block] on a second handle to the app's Room database (same file). */
fun <T> withDb(block: suspend (AppDatabase) -> T): T =
    AppDatabase(ApplicationProvider.getApplicationContext<Context>()).let { db -> try { runBlocking(Dispatchers.IO) { block(db) } } finally { db.close() } }

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Before fun setUp() = StubServer.start()
    @After fun tearDown() = StubServer.stop()

    /**
     * Runs the action of the first node that offers it, such as PageLeft on the pager. A false
     * condition always times out, so waitUntil here is a 600 ms pump of frames while the animation
     * settles.
     */
    private fun <T : Function<Boolean>> act(a: Activity, key: SemanticsPropertyKey<AccessibilityAction<T>>, run: (T) -> Unit) {
        run(semanticsNodes(a).first { it.config.getOrNull(key) != null }.config[key].action!!)
        runCatching { waitUntil(600) { false } }
    }

    /** A finger drags the list down from its top and lets go. */
    private fun pullDown(a: Activity) {
        // All events share one down time. Each step moves 30 px further down at 16 ms intervals,
        // so 20 steps make 600 px.
        val t = SystemClock.uptimeMillis()
        fun send(action: Int, step: Int) {
            a.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 16L, action, 160f, 100f + step * 30f, 0))
            // Pumps about two frames between events, so the gesture is handled as a continuous
            // drag.
            runCatching { waitUntil(32) { false } }
        }
        send(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..20) send(MotionEvent.ACTION_MOVE, step)
        send(MotionEvent.ACTION_UP, 20)
    }

    /** When the stored current, day and hour rows were made (null while one is being replaced). */
    private fun rowsCreated() = withDb { db -> madrid.id.let { id ->
        listOf(db.currentWeatherDao().getCurrentWeather(id)?.dateCreated, db.dayWeatherDao().getDayList(id).firstOrNull()?.dateCreated, db.hourWeatherDao().getHourList(id).firstOrNull()?.dateCreated) } }

    @Test
    fun homeShowsTheStandInsWeatherForTheHomeAndPullToRefreshReloadsOrKeepsTheCacheOffline() {
        // Madrid must be saved and made current before MainActivity starts, or the app would open
        // the wizard.
        withDb { LocationDBHelperImp(it).run { saveLocation(madrid); setCurrent(madrid) } }
        val where = "latitude=${madrid.latitude}&longitude=${madrid.longitud}"
        val daily = stub("/v1/forecast?$where&timezone=auto&daily=temperature_2m_max,temperature_2m_min").getJSONObject("daily")
        val sky = stub("/weather/1.0/report.json?product=forecast_astronomy&$where").getJSONObject("astronomy").getJSONArray("astronomy").getJSONObject(0)
        // Formats a daily value the way Home shows it: rounded to an int, followed by a degree
        // sign.
        fun degrees(block: String, day: Int) = "${daily.getJSONArray(block).getDouble(day).roundToInt()}°"
        fun weekday(day: Int) = LocalDate.parse(daily.getJSONArray("time").getString(day)).dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault()).uppercase()
        // The server's times have no space before AM or PM, and the screen adds one.
        fun clock(time: String) = time.replace("AM", " AM").replace("PM", " PM")

        pauseFrames()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // Current weather with today's high and low
        waitUntil { screenTexts(activity).containsAll(listOf("MADRID", degrees("temperature_2m_max", 0), degrees("temperature_2m_min", 0))) }
        // Today's details, one page to the left
        act(activity, SemanticsActions.PageLeft) { it() }
        // The message lists every text on screen, to show what was there when the assertion fails.
        assertTrue(screenTexts(activity).toString(), screenTexts(activity).containsAll(listOf("Humidity", "Wind", "Cloud cover")))
        // Sun and moon, two pages to the right
        act(activity, SemanticsActions.PageRight) { it() }
        act(activity, SemanticsActions.PageRight) { it() }
        assertTrue(screenTexts(activity).toString(), screenTexts(activity).containsAll(listOf(clock(sky.getString("sunrise")), clock(sky.getString("sunset")), sky.getString("moonPhaseDesc"))))
        // The next six days, each with its hours
        act(activity, SemanticsActions.ScrollToIndex) { it(1) }
        // ScrollToIndex(1) brings the list's second item, tomorrow, into view.
        assertTrue(screenTexts(activity).toString(), screenTexts(activity).containsAll(listOf(weekday(1), degrees("temperature_2m_max", 1), degrees("temperature_2m_min", 1))))
        // Counts texts shaped like hour labels, such as 3 PM. The count grows once a day's hours
        // are expanded.
        val hours = { screenTexts(activity).count { Regex("\\d{1,2} [AP]M").matches(it) } }
        val before = hours()
        clickText(activity, "Show hourly forecast")
        // Expansion is not immediate, so the test waits for the count to rise.
        waitUntil { hours() > before }
        // Index 6 is the last of the next six days.
        act(activity, SemanticsActions.ScrollToIndex) { it(6) }
        assertTrue(screenTexts(activity).toString(), weekday(6) in screenTexts(activity))
        // Back to the top, so the pull starts where a refresh can begin.
        act(activity, SemanticsActions.ScrollToIndex) { it(0) }

        // Pulling down reloads from the server even though the rows are fresh
        val created = rowsCreated()
        pullDown(activity)
        // Every kind must carry a new timestamp. A null during the swap does not count.
        waitUntil { rowsCreated().zip(created).all { (now, before) -> now != null && now != before } }

        // With the server gone, a pull shows the error and the cached weather stays
        StubServer.stop()
        pullDown(activity)
        waitUntil { activity.getString(R.string.exception_network) in screenTexts(activity) }
        assertTrue(screenTexts(activity).containsAll(listOf("MADRID", degrees("temperature_2m_max", 0))))
        // Still 7 × 24 = 168 stored hour rows after the failed refresh.
        assertEquals(7 * 24, withDb { it.hourWeatherDao().getHourList(madrid.id).size })
    }
}
