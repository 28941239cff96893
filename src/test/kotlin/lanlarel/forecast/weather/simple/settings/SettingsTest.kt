/*
 * Drives MainActivity under Robolectric through the settings screen and checks that theme, units
 * and hour format are saved to preferences and change what Home shows, along with About, licences,
 * rating and the fallbacks for unreadable preferences. Activities are started only through
 * start(), which holds frames back and records each controller so tearDown can destroy it. Compose
 * content is read with texts(), which lays out every Compose root first, and driven with click(),
 * which fires the OnClick action of the innermost node showing a label. Stored state is read
 * through db(), which opens the Room database per call, and through prefs; setUp must clear
 * AppCompat's delegate registry before anything starts.
 */
package lanlarel.forecast.weather.simple.settings

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.view.ViewGroup

import java.time.Duration

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider

import com.google.android.material.bottomnavigation.BottomNavigationView

import kotlinx.coroutines.runBlocking

import lanlarel.forecast.weather.simple.R
import lanlarel.forecast.weather.simple.StubServer
import lanlarel.forecast.weather.simple.data.AppDatabase
import lanlarel.forecast.weather.simple.data.locations.local.database.LocationEntity
import lanlarel.forecast.weather.simple.data.preferences.PreferencesRepositoryImp
import lanlarel.forecast.weather.simple.data.preferences.PreferencesStorageImp
import lanlarel.forecast.weather.simple.domain.models.HourFormat
import lanlarel.forecast.weather.simple.domain.models.ThemeMode
import lanlarel.forecast.weather.simple.domain.models.UnitMode
import lanlarel.forecast.weather.simple.domain.use_cases.themes.GetThemeUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.themes.SavePreferredThemeUseCase
import lanlarel.forecast.weather.simple.pauseFrames
import lanlarel.forecast.weather.simple.presentation.MainActivity
import lanlarel.forecast.weather.simple.presentation.ThemeManagerImp
import lanlarel.forecast.weather.simple.screenTexts
import lanlarel.forecast.weather.simple.waitUntil

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Settings from the app's start: Madrid is the saved home, so MainActivity opens Home. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp") // tall enough for every settings row to be composed
class SettingsTest {
    private val context get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Key the weather tables use for Madrid: the latitude string directly followed by the
     * longitude string of the LocationEntity added in setUp.
     */
    private val madrid = "40.4168-3.7038"
    /**
     * A getter, so every use constructs a new PreferencesRepositoryImp over the application
     * context instead of keeping one across the test.
     */
    private val prefs get() = PreferencesRepositoryImp(PreferencesStorageImp(context))

    @Before fun setUp() {
        // Activities that earlier tests left alive still count as AppCompat's active ones, and a
        // night-mode change would recreate them.
        AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
            .let { (it.get(null) as MutableCollection<*>).clear() }
        // The server is started before any activity exists, so Home's first weather requests
        // already get an answer.
        StubServer.start()
        // db opens its own AppDatabase for this insert and closes it afterwards, so no connection
        // is left open when the activities start.
        db { locationDao().add(LocationEntity("40.4168", "-3.7038", "Madrid, Comunidad de Madrid, Spain", "Spain", "ESP", "Comunidad de Madrid", true)) }
    }

    @After fun tearDown() {
        // Nothing of this test may run in a later one: its activities go and their last frames run.
        started.filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        // Idling the main looper for 100 ms lets the destroyed activities' pending callbacks run
        // while the server still answers, before it is stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        StubServer.stop()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) // a static: other tests start clean
    }

    @Test
    fun darkThemeIsSavedAndAppliedAtOnceAndAfterARestart() {
        val main = start()
        openSettings(main.get())
        // The defaults on screen before any choice: a 12-hour clock, a theme that follows the
        // system, and metric units.
        assertTrue(texts(main.get()).containsAll(listOf("12 hours", "Follow system", "Metric")))
        // Choosing Dark makes AppCompat recreate the activity, which is why the wait goes through
        // waitForNight and not plain waitUntil.
        choose(main.get(), "Theme", "Dark")
        waitForNight(main)
        assertTrue("Dark" in texts(main.get()))

        main.pause().stop().destroy() // a new process starts in the default night mode
        // Resetting the static mode stands for the fresh process, so the second waitForNight
        // passes only if the saved Dark theme is applied again at start.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        val restarted = start()
        waitForNight(restarted)
    }

    @Test
    fun imperialIsSavedClearsTheCachedWeatherAndHomeShowsItsUnits() {
        val main = start().get()
        // Home must show a temperature and a km/h wind and the database must hold Madrid's
        // weather, so the later wait for an empty cache proves that the switch cleared it.
        waitUntil { temperature(main) != null && texts(main).any { it.endsWith(" km/h") } && cached() }
        val celsius = temperature(main)!!

        openSettings(main)
        choose(main, "Units", "Imperial")
        // cached() turns false only when Madrid's current, hourly and daily rows are all gone.
        waitUntil { !cached() }
        assertEquals(UnitMode.Imperial, prefs.getUnit())

        // Selecting Home in the bottom navigation brings Home back, where the weather is loaded
        // again, now in imperial units.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.nav_home
        // The temperature must differ from the Celsius one, because the old value can still be on
        // screen while new data loads.
        waitUntil { cached() && temperature(main).let { it != null && it != celsius } }
        // celsius * 9 stays an Int, but dividing by 5.0 makes a Double, so nothing is truncated:
        // 21 gives 189 / 5.0 + 32 = 69.8, and 3 degrees of tolerance are allowed around it.
        assertEquals(celsius * 9 / 5.0 + 32, temperature(main)!!.toDouble(), 3.0)
        val shown = texts(main)
        // Wind must now end in mph and precipitation in in, and no metric unit may remain on
        // screen.
        assertTrue(shown.toString(), shown.any { it.endsWith(" mph") } && shown.any { it.endsWith(" in") })
        assertTrue(shown.toString(), shown.none { it.endsWith(" km/h") || it.endsWith(" mm") })
    }

    @Test
    fun twentyFourHoursIsSavedAndUsedForTheHoursOnHome() {
        val main = start().get()
        // Matches a text ending in a digit, a space and AM or PM, such as "3 PM"; more than three
        // such texts means the hourly list is showing.
        val twelveHours = Regex(".*\\d [AP]M")
        waitUntil { texts(main).count { twelveHours.matches(it) } > 3 }

        openSettings(main)
        choose(main, "Hour format", "24 hours")
        waitUntil { prefs.getHourFormat() == HourFormat.TwentyFour }

        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.nav_home
        // After the switch no AM/PM text may remain, and more than three bare one- or two-digit
        // texts, the 24-hour hour labels, must appear.
        waitUntil { texts(main).let { t -> t.none { twelveHours.matches(it) } && t.count { it.matches(Regex("\\d{1,2}")) } > 3 } }
        // The last-updated line must end in a time with two digits on each side of the colon, as a
        // 24-hour clock writes it.
        assertTrue(texts(main).any { it.matches(Regex("Last updated: .*, \\d\\d:\\d\\d")) })
    }

    @Test
    fun aboutAndSourceLicencesShowTheirContentAndRateFallsBackToTheStore() {
        val main = start().get()
        openSettings(main)
        click(main, "About")
        waitUntil { texts(main).containsAll(listOf("Simple Weather", "1.0")) }

        // Back returns to the settings list, and the wait for the next row keeps the click from
        // reaching the screen before it.
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil { "Source licences" in texts(main) }
        click(main, "Source licences")
        waitUntil { texts(main).any { "Retrofit — Apache License 2.0" in it } }

        main.onBackPressedDispatcher.onBackPressed()
        waitUntil { "Rate the app" in texts(main) }
        click(main, "Rate the app") // Play is absent: the review request fails
        // The fallback starts the store activity asynchronously, so the test waits for it to be
        // recorded before taking it.
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        // nextStartedActivity consumes the intent that peekNextStartedActivity only looked at.
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("com.android.vending", store.`package`)
        assertEquals("https://play.google.com/store/apps/details?id=lanlarel.forecast.weather.simple", store.dataString)
    }

    @Test
    fun defaultsWhenNothingIsSavedAndUnknownStoredValuesFallBack() = runBlocking {
        val theme = GetThemeUseCase(prefs, ThemeManagerImp())
        val stored = context.getSharedPreferences("simple_weather.app.preferences", 0)
        // The first pass reads with nothing stored, the second with out-of-range ints under every
        // key; both must give Metric, 12 hours and System.
        for (unknown in listOf(false, true)) {
            if (unknown) stored.edit().putInt("Unit", 7).putInt("HourFormat", 9).putInt("Theme", 5).commit()
            assertEquals(UnitMode.Metric, prefs.getUnit())
            assertEquals(HourFormat.Twelve, prefs.getHourFormat())
            assertEquals(ThemeMode.System, theme(GetThemeUseCase.Params()).currentTheme)
        }
        // Reading the unknown values left 0 stored under Unit and HourFormat, so the reads rewrote
        // them; the -1 default would show up if a key were missing.
        assertEquals(listOf(0, 0), listOf(stored.getInt("Unit", -1), stored.getInt("HourFormat", -1))) // repaired

        // Each theme is saved, read back and applied, and AppCompat's static default must match
        // it; the loop ends on System, so the static is left at follow-system.
        for ((mode, night) in listOf(ThemeMode.Light to AppCompatDelegate.MODE_NIGHT_NO,
                ThemeMode.Dark to AppCompatDelegate.MODE_NIGHT_YES, ThemeMode.System to AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)) {
            prefs.saveTheme(SavePreferredThemeUseCase.Params(mode))
            ThemeManagerImp().changeTheme(theme(GetThemeUseCase.Params()).currentTheme)
            assertEquals(night, AppCompatDelegate.getDefaultNightMode())
        }
    }

    /**
     * Every controller that start() creates, so tearDown can destroy the ones still alive.
     */
    private val started = mutableListOf<ActivityController<MainActivity>>()
    /**
     * pauseFrames runs before setup so the activity's frames are held back from the start; texts()
     * lays out Compose itself for that reason.
     */
    private fun start() = run { pauseFrames(); Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it } }

    private fun openSettings(main: MainActivity) {
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.nav_settings
        // "Units" appearing means the settings list has been composed.
        waitUntil { "Units" in texts(main) }
    }

    /** Opens the [row]'s dialog, picks [option] and dismisses the dialog, which saves the choice. */
    private fun choose(main: Activity, row: String, option: String) {
        click(main, row)
        // The option is clicked only once the dialog shows, because roots() looks in the showing
        // dialog before the activity.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        click(main, option)
        ShadowDialog.getLatestDialog().onBackPressed()
    }

    /**
     * AppCompat recreates the activity when the night mode changes. Robolectric's recreate then waits
     * for a frame that pauseFrames holds back and throws once the new activity is resumed.
     */
    private fun waitForNight(main: ActivityController<MainActivity>) {
        // Both must hold: the static default shows that the choice was applied, and the activity's
        // own configuration shows that its resources use night mode.
        val night = { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES &&
                main.get().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES }
        // A NullPointerException raised from windowFocusChanged is the failure of Robolectric's
        // recreate; anything else is rethrown, and the wait then runs again because the throw cut
        // it short.
        runCatching { waitUntil(condition = night) }.onFailure { e ->
            if (e !is NullPointerException || e.stackTrace.none { it.methodName == "windowFocusChanged" }) throw e
        }
        waitUntil(condition = night)
    }

    /** The first "N°" on Home is the current temperature. */
    private fun temperature(main: Activity) =
        texts(main).firstNotNullOfOrNull { Regex("(-?\\d+)°").matchEntire(it)?.groupValues?.get(1)?.toInt() }

    /**
     * True when any of Madrid's current, hourly or daily rows is stored.
     */
    private fun cached() = db {
        currentWeatherDao().getCurrentWeather(madrid) != null || hourWeatherDao().getHourList(madrid).isNotEmpty() ||
                dayWeatherDao().getDayList(madrid).isNotEmpty()
    }

    /**
     * Opens a new AppDatabase on every call and closes it in finally even when block throws;
     * runBlocking lets the suspending DAO calls run from plain test code.
     */
    private fun <T> db(block: suspend AppDatabase.() -> T): T =
        AppDatabase(context).let { try { runBlocking { it.block() } } finally { it.close() } }

    /** The Compose roots of the showing dialog, then of the activity. */
    private fun roots(main: Activity): List<ViewRootForTest> {
        // The dialog's roots are added before the activity's, so click() finds an option in the
        // dialog before any node behind it that shows the same label.
        val roots = mutableListOf<ViewRootForTest>()
        fun walk(v: View) {
            if (v is ViewRootForTest) roots += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // A latest dialog that is no longer showing is skipped, so its old nodes are never
        // searched.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { walk(it.window!!.decorView) }
        walk(main.window.decorView)
        return roots
    }

    /** The screen's texts once Compose has laid out what it composed (paused frames may not have yet). */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun texts(main: Activity): List<String> {
        // Measuring and laying out every root puts newly composed nodes into the semantics tree
        // before screenTexts reads it.
        roots(main).forEach { it.measureAndLayoutForTest() }
        return screenTexts(main)
    }

    /** Clicks the innermost clickable Compose node that shows [label]. */
    private fun click(main: Activity, label: String) {
        // A node shows the label if its own Text contains it or any descendant's does, since in
        // the unmerged tree a row's text sits on child nodes.
        fun shows(n: SemanticsNode): Boolean =
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true || n.children.any { shows(it) }
        // Children are searched first, so the deepest clickable node showing the label wins over a
        // clickable row that encloses it.
        fun find(n: SemanticsNode): SemanticsNode? =
            n.children.firstNotNullOfOrNull { find(it) } ?: n.takeIf { SemanticsActions.OnClick in n.config && shows(n) }
        // firstNotNullOf throws when no root has such a node, which fails the test instead of
        // clicking nothing.
        roots(main).firstNotNullOf { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }
}
