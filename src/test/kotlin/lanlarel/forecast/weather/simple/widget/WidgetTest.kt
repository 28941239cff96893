/*
 * Checks the home-screen weather widget under Robolectric: configuring it in WidgetConfigActivity,
 * its error, retry and click behaviour, its half-hourly update alarm, and how stored colours and
 * deleted locations are drawn. Widgets are bound to BasicWidgetProvider in the shadow
 * AppWidgetManager and driven by the update broadcast Android sends; shown() reads back what they
 * draw. injected() gives access to the app's own use cases and repositories, so data is saved and
 * read the way the widget reads it. The expected texts are recomputed from the local server's
 * answers, and restartServer revives that server on its original port after a test stops it.
 */
package lanlarel.forecast.weather.simple.widget

import android.app.Activity
import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import java.net.Socket
import java.net.URL
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lanlarel.forecast.weather.simple.domain.DataUnavailableException
import lanlarel.forecast.weather.simple.BaseApplication
import lanlarel.forecast.weather.simple.R
import lanlarel.forecast.weather.simple.StubServer
import lanlarel.forecast.weather.simple.domain.models.MyLocation
import lanlarel.forecast.weather.simple.domain.models.WidgetModel
import lanlarel.forecast.weather.simple.domain.use_cases.location.DeleteLocationUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.location.GetHomeLocationUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.location.SaveLocationUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.location.SetHomeLocationUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.widget.GetWidgetUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.widget.SaveWidgetUseCase
import lanlarel.forecast.weather.simple.pauseFrames
import lanlarel.forecast.weather.simple.presentation.MainActivity
import lanlarel.forecast.weather.simple.presentation.utils.WeatherIconMapper
import lanlarel.forecast.weather.simple.presentation.utils.toCodeDescription
import lanlarel.forecast.weather.simple.presentation.widgets.BasicWidgetProvider
import lanlarel.forecast.weather.simple.presentation.widgets.BasicWidgetProvider_GeneratedInjector
import lanlarel.forecast.weather.simple.presentation.widgets.configuration.WidgetConfigActivity
import lanlarel.forecast.weather.simple.waitUntil
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetTest {
    private val app get() = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * Getters, so every use reads the current application and the shadow of its widget manager.
     */
    private val widgets get() = shadowOf(AppWidgetManager.getInstance(app))
    private val madrid = MyLocation("Madrid, Comunidad de Madrid, Spain", "Spain", "ESP", "Comunidad de Madrid", "40.4168", "-3.7038")
    private val paris = MyLocation("Paris, Île-de-France, France", "France", "FRA", "Île-de-France", "48.8566", "2.3522")
    /**
     * The Python server process started by restartServer; it stays null in tests that never
     * restart the server, and tearDown then skips it.
     */
    private var restarted: Process? = null

    @Before fun setUp() = StubServer.start()
    @After fun tearDown() { StubServer.stop(); restarted?.destroy() }

    /** A provider injected by the app's Hilt component: its use cases reach the app's repositories. */
    private fun injected() = BasicWidgetProvider().also {
        (app.generatedComponent() as BasicWidgetProvider_GeneratedInjector).injectBasicWidgetProvider(it)
    }
    /**
     * Each use builds a newly injected provider and reaches the location repository through its
     * GetWidgetUseCase.
     */
    private val locations get() = injected().getWidgetUseCase.repository.locationRepository

    /**
     * Registers the id as a BasicWidgetProvider widget in the shadow manager, so getViewFor and
     * update broadcasts can reach it.
     */
    private fun bind(id: Int) = widgets.bindAppWidgetId(id, ComponentName(app, BasicWidgetProvider::class.java))

    /** What Android sends when widgets need their data. */
    private fun update(vararg ids: Int) = app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        .setClass(app, BasicWidgetProvider::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))

    /**
     * Collects the text of every visible TextView depth-first in child order; a view that is not
     * VISIBLE drops its whole subtree, so hidden error or loading views add nothing.
     */
    private fun shown(view: View?): List<String> = when {
        view == null || view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }
    private fun widgetShows(id: Int) = shown(widgets.getViewFor(id))

    /**
     * Queries the local server directly with the app's query shape: one block (hourly, daily or
     * current) and its comma-separated variables.
     */
    private fun forecast(block: String, vars: String) = JSONObject(URL("http://127.0.0.1:${StubServer.port}/v1/forecast" +
        "?latitude=${madrid.latitude}&longitude=${madrid.longitud}&timezone=auto&$block=$vars").readText())

    /** Texts and icon the widget must show for Madrid, computed here from the stand-in server's answers. */
    private fun expected(): Pair<List<String>, Int> {
        val um = injected().unitManager
        val hourly = forecast("hourly", "temperature_2m,weather_code,is_day")
        // The hourly arrays are indexed by the current hour in the timezone the answer names, e.g.
        // 15:20 there reads element 15.
        val hour = LocalDateTime.now(ZoneId.of(hourly.getString("timezone"))).hour
        val h = hourly.getJSONObject("hourly")
        val code = h.getJSONArray("weather_code").getInt(hour)
        val day = forecast("daily", "temperature_2m_max,temperature_2m_min").getJSONObject("daily")
        val now = forecast("current", "wind_speed_10m,wind_direction_10m").getJSONObject("current")
        val wind = um.getWindSpeedWithDirection(app.resources, now.getString("wind_speed_10m"), now.getString("wind_direction_10m"))
        // Expected lines: the title, then the hour's temperature and description joined by a
        // middle dot with two spaces on each side, then today's max | min , wind; the icon depends
        // on the code and on is_day being 1.
        return listOf("Madrid", "${um.getTemperature(h.getJSONArray("temperature_2m").getString(hour))}  ·  ${code.toCodeDescription(app)}",
            "${um.getTemperature(day.getJSONArray("temperature_2m_max").getString(0))} | " +
                "${um.getTemperature(day.getJSONArray("temperature_2m_min").getString(0))} , $wind") to
            WeatherIconMapper(injected().logger).getResourceFromWeatherCode(code, h.getJSONArray("is_day").getInt(hour) == 1)
    }
    /**
     * createdFromResId tells which drawable resource the current-weather image was set from, so it
     * can be compared with the mapper's resource.
     */
    private fun icon(id: Int) = shadowOf(widgets.getViewFor(id).findViewById<ImageView>(R.id.widget_current_weather_image).drawable).createdFromResId

    /** Brings the stand-in server back on the port the app's HTTP client was built with. */
    private fun restartServer() {
        // Output is discarded so an unread pipe can never block the server process.
        restarted = ProcessBuilder("python3", "stubs/weather_stub.py", "${StubServer.port}")
            .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start()
        // Opening a socket until one succeeds confirms the server is listening before the retry
        // click.
        waitUntil { runCatching { Socket("127.0.0.1", StubServer.port).close() }.isSuccess }
    }

    private fun click(id: Int, viewId: Int) = widgets.getViewFor(id).findViewById<View>(viewId).performClick()

    @Test
    fun configuredWidgetShowsTheWeatherRetriesAndOpensTheApp() {
        runBlocking {
            // Madrid is saved but Paris is made home, so the final check that home became Madrid
            // proves that clicking the widget set it.
            locations.saveLocation(SaveLocationUseCase.Params(madrid))
            locations.setHomeLocation(SetHomeLocationUseCase.Params(paris))
        }
        bind(7)
        pauseFrames()
        val config = Robolectric.buildActivity(WidgetConfigActivity::class.java,
            Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7)).setup().get()
        val recycler = config.findViewById<RecyclerView>(R.id.widget_configuration_recycler)
        // Two rows: the saved Madrid and the home Paris.
        waitUntil { recycler.childCount == 2 }
        // The first shown text of each row is its title; their order is not checked.
        assertEquals(setOf(madrid.title, paris.title), (0 until 2).map { shown(recycler.getChildAt(it))[0] }.toSet())

        val preview = config.binding.widgetConfigurationLinearPreview.widgetCurrentWeatherImageBackground
        // Worked: 80 % of the slider times 70 % of 255 is 142.8, kept as 142.
        config.binding.widgetConfigurationSeekbarTransparency.progress = 80
        waitUntil { preview.imageAlpha == 142 }   // 80 % of the slider, at most 70 % opaque

        // A long press is taken by itself: it picks no location
        val madridRow = (0 until 2).map { recycler.getChildAt(it) }.first { shown(it)[0] == madrid.title }
        // The down event is held about a second before the up; waitUntil with a condition that is
        // never true just waits out its timeout and fails, which runCatching swallows.
        val pressed = SystemClock.uptimeMillis()
        madridRow.dispatchTouchEvent(MotionEvent.obtain(pressed, pressed, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        runCatching { waitUntil(1000) { false } }
        madridRow.dispatchTouchEvent(MotionEvent.obtain(pressed, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5f, 5f, 0))
        runCatching { waitUntil(500) { false } }
        // The activity still running shows that the long press selected nothing.
        assertFalse(config.isFinishing)

        // Down before the first update: once the weather is cached the widget shows it without a server.
        StubServer.stop()
        // A plain click selects Madrid, which must save the widget and finish with RESULT_OK and
        // the widget id.
        madridRow.performClick()
        waitUntil { config.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(config).resultCode)
        assertEquals(7, shadowOf(config).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        // The saved model is read back through the app's own use case; its colour must be #212121
        // with the preview's alpha of 142.
        val saved = runBlocking { injected().getWidgetUseCase(GetWidgetUseCase.Params(7)).widgetModel!! }
        assertEquals(madrid, saved.myLocation)
        assertEquals(Color.argb(142, 0x21, 0x21, 0x21), saved.backgroundColor)

        // With the server down and nothing cached, the widget shows nothing but the retry text.
        waitUntil { widgetShows(7) == listOf(app.getString(R.string.widget_touch_to_retry)) }
        // The failure reached the error log
        assertTrue(FirebaseCrashlytics.getInstance().exceptions.any { it is DataUnavailableException })
        restartServer()
        // expected() is taken before and after the retry because the hour can roll over while the
        // widget loads; the widget must match one of the two snapshots.
        val before = expected()
        click(7, R.id.widget_current_weather_text_loading_or_error)
        waitUntil { widgetShows(7).firstOrNull() == "Madrid" }
        val after = expected()
        assertTrue(widgetShows(7).containsAll(before.first) && icon(7) == before.second ||
            widgetShows(7).containsAll(after.first) && icon(7) == after.second)

        // Clicking the widget body must open MainActivity and make the widget's location, Madrid,
        // the home one.
        click(7, R.id.widget_current_weather_linear_parent_container)
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertEquals(madrid, runBlocking { locations.getHomeLocation(GetHomeLocationUseCase.Params()) })

        // single() requires exactly one scheduled alarm for the configured widget, repeating every
        // half hour.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        assertEquals(AlarmManager.INTERVAL_HALF_HOUR, alarm.interval)
        // Broadcasts are cleared so the wait below sees only what the alarm's PendingIntent sends.
        shadowOf(app).clearBroadcastIntents()
        alarm.operation!!.send()
        waitUntil { shadowOf(app).broadcastIntents.any { it.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE } }
        // The alarm's update names only widget 7, the configured one.
        assertEquals(listOf(7), shadowOf(app).broadcastIntents.last().getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)!!.toList())
    }

    @Test
    fun configurationWithoutAWidgetIdClosesAtOnce() {
        pauseFrames()
        // With no EXTRA_APPWIDGET_ID the activity must finish, cancelled, during setup itself.
        val config = Robolectric.buildActivity(WidgetConfigActivity::class.java, Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)).setup().get()
        assertTrue(config.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(config).resultCode)
    }

    @Test
    fun widgetsPaintTheirStoredColourAndTellWhenTheirLocationIsDeleted() {
        runBlocking {
            locations.saveLocation(SaveLocationUseCase.Params(madrid))
            locations.saveLocation(SaveLocationUseCase.Params(paris))
            // 0x80FF0000 is alpha 0x80 (128) over pure red; toInt keeps the bits, giving a
            // negative Int.
            injected().saveWidgetUseCase(SaveWidgetUseCase.Params(WidgetModel(8, madrid, 0x80FF0000.toInt())))
            // Widgets 9 and 10 are saved without a colour, so they get the model's default.
            injected().saveWidgetUseCase(SaveWidgetUseCase.Params(WidgetModel(9, paris)))
            injected().saveWidgetUseCase(SaveWidgetUseCase.Params(WidgetModel(10, madrid)))
            // Paris is deleted after widget 9 was saved for it, so widget 9 must report its
            // location as deleted.
            locations.delete(DeleteLocationUseCase.Params(paris))
        }
        bind(8); bind(9); bind(10)
        update(8, 9, 10)
        waitUntil { widgetShows(8).firstOrNull() == "Madrid" && widgetShows(10).firstOrNull() == "Madrid" && widgetShows(9) == listOf(app.getString(R.string.widget_error_location_deleted)) }
        // The colour's RGB tints the background opaque, its alpha goes to the image alpha; a widget
        // given no colour gets the default, #212121 at alpha 0x79.
        val background = { id: Int -> widgets.getViewFor(id).findViewById<ImageView>(R.id.widget_current_weather_image_background) }
        // Worked: 0x80FF0000 gives an opaque Color.RED filter and an image alpha of 0x80 = 128.
        assertEquals(PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP), background(8).colorFilter)
        assertEquals(128, background(8).imageAlpha)
        assertEquals(PorterDuffColorFilter(Color.rgb(0x21, 0x21, 0x21), PorterDuff.Mode.SRC_ATOP), background(10).colorFilter)
        // 0x79 is 121, the default alpha widget 10 gets.
        assertEquals(0x79, background(10).imageAlpha)
    }
}
