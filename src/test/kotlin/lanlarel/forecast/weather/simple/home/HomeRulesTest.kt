/*
 * Tests the weather rules below the UI against StubServer. It covers cache expiry, unit
 * formatting, mapping of HERE and Open-Meteo answers to domain models, the HTTP logging level, and
 * WeatherRepositoryImp's choice between network and database. Components are built by hand from
 * the same classes NetworkModule and the data layer provide, and they share one
 * PreferencesRepositoryImp, so unit and hour-format choices saved mid-test reach the mappers.
 * Network mapping is checked by asking the server the same question through stub() and comparing
 * field by field. The server starts before and stops after each test; the repository test also
 * stops it midway to cut the network.
 */
package lanlarel.forecast.weather.simple.home

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import lanlarel.forecast.weather.simple.StubServer
import lanlarel.forecast.weather.simple.data.AppDatabase
import lanlarel.forecast.weather.simple.data.CredentialsProviderImp
import lanlarel.forecast.weather.simple.data.RepositoryErrorHandler
import lanlarel.forecast.weather.simple.data.preferences.PreferencesRepositoryImp
import lanlarel.forecast.weather.simple.data.preferences.PreferencesStorageImp
import lanlarel.forecast.weather.simple.data.weather.WeatherCacheValidator
import lanlarel.forecast.weather.simple.data.weather.WeatherRepositoryImp
import lanlarel.forecast.weather.simple.data.weather.local.cache.WeatherParsedCacheSourceImp
import lanlarel.forecast.weather.simple.data.weather.local.database.WeatherDatabaseSourceImp
import lanlarel.forecast.weather.simple.data.weather.network.here.responses.CurrentWeatherResponse
import lanlarel.forecast.weather.simple.data.weather.network.meteo.getCurrentDateTimeInUtc
import lanlarel.forecast.weather.simple.data.weather.network.meteo.getHourFromLocalString
import lanlarel.forecast.weather.simple.data.weather.network.meteo.request.toFarenheitOrCelsius
import lanlarel.forecast.weather.simple.data.weather.network.meteo.request.toPrecipitation
import lanlarel.forecast.weather.simple.data.weather.network.meteo.request.toWindSpeed
import lanlarel.forecast.weather.simple.data.weather.network.meteo.toDomain
import lanlarel.forecast.weather.simple.di.NetworkModule
import lanlarel.forecast.weather.simple.domain.DataUnavailableException
import lanlarel.forecast.weather.simple.domain.HourFormatProvider
import lanlarel.forecast.weather.simple.domain.NetworkException
import lanlarel.forecast.weather.simple.domain.UnitManager
import lanlarel.forecast.weather.simple.domain.UnitUtils
import lanlarel.forecast.weather.simple.domain.models.DayWeatherModel
import lanlarel.forecast.weather.simple.domain.models.HourFormat
import lanlarel.forecast.weather.simple.domain.models.MyLocation
import lanlarel.forecast.weather.simple.domain.models.UnitMode
import lanlarel.forecast.weather.simple.domain.use_cases.weather.GetHourlyWeatherUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.weather.GetObservationWeatherUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.weather.GetSevenDaysWeatherUseCase
import lanlarel.forecast.weather.simple.logger.MyLoggerImp
import lanlarel.forecast.weather.simple.presentation.utils.DateUtils
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.TextStyle
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val logger = MyLoggerImp()
    private val dateUtils = DateUtils(logger)
    /**
     * Shared by UnitManager, HourFormatProvider and the mappers, so saveUnit and saveHourFormat
     * change what they return later in the same test.
     */
    private val prefs = PreferencesRepositoryImp(PreferencesStorageImp(context))

    @Before fun setUp() = StubServer.start()
    @After fun tearDown() = StubServer.stop()

    @Test
    fun cachedRowsStayFreshUntilTwoWholeHoursHavePassedInAnyZone() {
        // The assertions fix expiry at two hours: 119 minutes ago is fresh and 121 is expired.
        // Offsets are compared as instants, so 30 minutes ago written at -05:00 is fresh, and 3
        // hours ago written at +09:00 is expired.
        val validator = WeatherCacheValidator(dateUtils)
        val now = OffsetDateTime.now()
        assertFalse(validator.isExpired(getCurrentDateTimeInUtc()))
        assertFalse(validator.isExpired(now.minusMinutes(119).toString()))
        assertFalse(validator.isExpired(now.minusMinutes(30).withOffsetSameInstant(ZoneOffset.ofHours(-5)).toString()))
        assertTrue(validator.isExpired(now.minusMinutes(121).toString()))
        assertTrue(validator.isExpired(now.minusHours(3).withOffsetSameInstant(ZoneOffset.ofHours(9)).toString()))
        // A local date and time with no offset keeps its time
        assertEquals(listOf(14, 30), dateUtils.getZonedDateFromUtcString("2026-12-16T14:30").run { listOf(hour, minute) })
    }

    @Test
    fun unitManagerShowsTemperatureWindAndCompassDirectionInTheChosenUnits() {
        // UnitManager reads the saved unit on every call, as the results after each saveUnit show.
        val units = UnitManager(prefs, logger)
        val wind = { speed: String, degrees: Int -> units.getWindSpeedWithDirection(context.resources, speed, degrees.toString()) }
        prefs.saveUnit(UnitMode.Metric)
        // Temperatures are rounded to whole degrees: 2.5 gives 3 and -2.4 gives -2. Metric rain is
        // in mm and snow in cm.
        assertEquals(listOf("3°", "-2°", "mm", "cm"), listOf(units.getTemperature("2.5"), units.getTemperature("-2.4"), units.getRain(), units.getSnow()))
        // Metric wind is rounded too, so 9.6 km/h shows as 10. Two spaces separate the direction
        // from the speed, and 0° is N.
        assertEquals("N  10 km/h", wind("9.6", 0))
        // Each compass point spans 45° centred on its heading. 22 is still N and 23 is NE; 337 is
        // NW and 338 is back to N; 291 falls inside W.
        val compass = listOf(22 to "N", 23 to "NE", 90 to "E", 135 to "SE", 180 to "S", 225 to "SW", 291 to "W", 337 to "NW", 338 to "N", 359 to "N")
        // substringBefore(" ") keeps only the direction letters.
        assertEquals(compass.map { it.second }, compass.map { wind("1", it.first).substringBefore(" ") })
        // UK: asked in km/h (like metric), shown in mph
        prefs.saveUnit(UnitMode.Uk)
        assertEquals("kmh", UnitMode.Uk.toWindSpeed())
        // 16.09 km/h divided by about 1.609 gives 10 mph, and 180° is S.
        assertEquals("S  10 mph", wind("16.09", 180))
        // Imperial: asked in mph, °F and inches, shown as they come
        prefs.saveUnit(UnitMode.Imperial)
        assertEquals(listOf("fahrenheit", "mph", "inch"), listOf(UnitMode.Imperial.toFarenheitOrCelsius(), UnitMode.Imperial.toWindSpeed(), UnitMode.Imperial.toPrecipitation()))
        // Imperial speeds are only rounded, not converted, so 16.09 mph shows as 16, and 270° is
        // W. Rain and snow both show in inches.
        assertEquals(listOf("W  16 mph", "in", "in"), listOf(wind("16.09", 270), units.getRain(), units.getSnow()))
        // 1.5 cm times 10 gives 15 mm.
        assertEquals(15f, UnitUtils.getMillimetersFromCm(1.5f))
    }

    @Test
    fun hereObservationsGiveTheLocationsOffsetOrNothingWhenNoLocationCame() {
        val observation = """{"utcTime":"2026-12-16T10:00:00Z","temperature":"20","description":"Sunny","humidity":"40","visibility":"10",
            "barometerPressure":"1010","windDescShort":"N","windSpeed":"5","iconLink":"","iconName":"1","dewPoint":"5","highTemperature":"22","lowTemperature":"10"}"""
        // Wraps the given location objects in the observations envelope and maps them for madrid.
        fun parse(locations: String) = Gson().fromJson("{\"observations\":{\"location\":[$locations]}}", CurrentWeatherResponse::class.java).toDomain(madrid)
        // The location's timezone of 2 hours becomes the offset string +02:00.
        assertEquals("+02:00", parse("{\"timezone\":2,\"observation\":[$observation]}")?.timeZone)
        // An empty location array maps to null rather than throwing.
        assertEquals(null, parse(""))
    }

    /**
     * Wires the Open-Meteo API the way NetworkModule provides it: HTTP client, then Retrofit at
     * getBaseUrl(), then the API.
     */
    private fun meteoApi() = NetworkModule().run { getMeteoWeatherApi(getRetrofit(getHttpClient(), getBaseUrl())) }

    @Test
    fun aReleaseBuildLogsNoRequests() {
        // single() also fails if the client has no HttpLoggingInterceptor or more than one. The
        // one present must log nothing.
        assertEquals(HttpLoggingInterceptor.Level.NONE, NetworkModule().getHttpClient().interceptors.filterIsInstance<HttpLoggingInterceptor>().single().level)
    }

    @Test
    fun openMeteoAnswersMapToTheDomainAsTheStandInComputedThem() = runBlocking {
        val api = meteoApi()
        val unit = UnitMode.Imperial
        // The same units the Imperial request sends, so the direct answer is computed in the same
        // units as the one the app received.
        val query = "latitude=${madrid.latitude}&longitude=${madrid.longitud}&temperature_unit=fahrenheit&wind_speed_unit=mph&precipitation_unit=inch&timezone=auto"
        // Asks for a single block, hourly or daily, with just the named fields, and returns that
        // block.
        fun ask(block: String, names: String) = stub("/v1/forecast?$query&$block=$names").getJSONObject(block)

        val hours = api.getHourly(madrid.latitude, madrid.longitud, unit.toFarenheitOrCelsius(), unit.toWindSpeed(), unit.toPrecipitation()).toDomain(prefs, dateUtils, context)
        val rawHours = ask("hourly", "temperature_2m,is_day")
        // Seven days of hourly rows: 7 × 24 = 168.
        assertEquals(7 * 24, hours.size)
        hours.forEachIndexed { i, hour ->
            assertEquals(rawHours.getJSONArray("temperature_2m").getDouble(i).toString(), hour.temperature)
            // is_day 1 becomes "true"; any other value becomes "false".
            assertEquals((rawHours.getJSONArray("is_day").getInt(i) == 1).toString(), hour.isDayLight)
        }
        // With the default 12-hour format, index 0 reads 12 AM and index 14 reads 2 PM, so the
        // list starts at local midnight of the first day.
        assertEquals(listOf("12 AM", "2 PM"), listOf(hours[0].hour, hours[14].hour))
        prefs.saveHourFormat(HourFormat.TwentyFour)
        // getHourFromLocalString reads the hour format from prefs on each call, so after switching
        // to 24 hours the same row reads 14.
        assertEquals("14", getHourFromLocalString(prefs, hours[14].dateUtc))

        val days = api.getSevenDays(madrid.latitude, madrid.longitud, unit.toFarenheitOrCelsius(), unit.toWindSpeed(), unit.toPrecipitation()).toDomain(context)
        val rawDays = ask("daily", "temperature_2m_max,rain_sum,showers_sum")
        assertEquals(7, days.size)
        days.forEachIndexed { i, day ->
            val date = rawDays.getJSONArray("time").getString(i)
            // Daily date strings are passed through unchanged as utcTime.
            assertEquals(date, day.utcTime)
            // Full weekday name in the JVM's default locale.
            assertEquals(LocalDate.parse(date).dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault()), day.dayOfWeekDescription)
            assertEquals(rawDays.getJSONArray("temperature_2m_max").getDouble(i).toString(), day.temperatureHigh)
            // rainFall is rain_sum plus showers_sum, kept as the sum's Double string.
            assertEquals((rawDays.getJSONArray("rain_sum").getDouble(i) + rawDays.getJSONArray("showers_sum").getDouble(i)).toString(), day.rainFall)
        }

        // Current weather: day or night as the server says, at eight places round the equator (always some of each)
        val flags = (-4..3).map { it * 45 }.map { longitude ->
            val place = MyLocation("Equator $longitude", null, null, null, "0", "$longitude")
            val current = api.getWeather("0", "$longitude", "celsius", "kmh", "mm").toDomain(place)
            // The server's own is_day for the same point, fetched separately to check the mapping
            // against it.
            val raw = stub("/v1/forecast?latitude=0&longitude=$longitude&timezone=auto&current=is_day").getJSONObject("current")
            assertEquals((raw.getInt("is_day") == 1).toString(), current.isDay)
            current.isDay.toBoolean()
        }
        // Longitudes from -180 to 135 in 45° steps give eight points around the equator. At any
        // moment some are in daylight and some in night, so both flags must appear.
        assertEquals(setOf(true, false), flags.toSet())
    }

    @Test
    fun repositoryServesFreshRowsAndFallsBackToTheStoredRowsWhenTheNetworkFails() = withDb { db ->
        val retrofit = NetworkModule().run { getRetrofit(getHttpClient(), getBaseUrl()) }
        val localSource = WeatherDatabaseSourceImp(db)
        val repository = WeatherRepositoryImp(context, NetworkModule().getWeatherApi(retrofit), NetworkModule().getMeteoWeatherApi(retrofit),
            WeatherParsedCacheSourceImp(), localSource, CredentialsProviderImp(), RepositoryErrorHandler(logger), dateUtils, prefs)
        val hourFormat = HourFormatProvider(prefs, dateUtils)
        suspend fun hours(force: Boolean) = repository.getHourly(GetHourlyWeatherUseCase.Params(madrid, force), UnitMode.Metric, hourFormat)
        suspend fun days(force: Boolean) = repository.getSevenDays(GetSevenDaysWeatherUseCase.Params(madrid, force), UnitMode.Metric)
        suspend fun current(force: Boolean) = repository.getWeather(GetObservationWeatherUseCase.Params(madrid, force), UnitMode.Metric)
        fun List<DayWeatherModel>.values() = map { listOf(it.utcTime, it.temperatureHigh, it.temperatureLow, it.rainFall, it.windSpeed) }
        // Forced loads fill the database while the server is up. Stopping it afterwards makes
        // every later network call fail.
        val loaded = Triple(hours(true), days(true), current(true))
        StubServer.stop()

        // Fresh rows come from the database without asking the network: every hour is kept
        assertEquals(null, hours(false).error)
        // Unforced reads of fresh rows succeed with the server down, so they never reached the
        // network. They return the same hour list as the load.
        assertEquals(loaded.first.hourList, hours(false).hourList)
        // Days are compared on selected fields through values(), not as whole models.
        assertEquals(loaded.second.listWeather.values(), days(false).listWeather.values())
        assertEquals(loaded.third.currentWeather.currentTemperature, current(false).currentWeather.currentTemperature)

        // A forced reload fails and returns the stored rows with the network error
        val forced = Triple(hours(true), days(true), current(true))
        // Forced reloads don't throw. Each result carries NetworkException as its error alongside
        // the stored data.
        assertTrue(listOf(forced.first.error, forced.second.error, forced.third.error).all { it is NetworkException })
        assertEquals(loaded.first.hourList, forced.first.hourList)
        assertEquals(loaded.second.listWeather.values(), forced.second.listWeather.values())
        assertEquals(loaded.third.currentWeather.isDay, forced.third.currentWeather.isDay)

        // Rows three hours old are stale: the network is tried, and they still come back
        val old = OffsetDateTime.now().minusHours(3).toString()
        // Moving dateCreated back three hours makes the stored rows expired under the two-hour
        // rule.
        localSource.setHoursOfWeek(madrid, loaded.first.hourList.map { it.copy(dateCreated = old) })
        val stale = hours(false)
        assertTrue(stale.error is NetworkException)
        // Only temperatures are compared, because the returned rows now carry the rewritten
        // dateCreated.
        assertEquals(loaded.first.hourList.map { it.temperature }, stale.hourList.map { it.temperature })

        // Nothing stored and no network: no data at all
        val elsewhere = MyLocation("Nowhere", null, null, null, "1.5", "2.5")
        // With neither network nor stored rows, getWeather throws DataUnavailableException instead
        // of returning an error field. The Params here leave force at its default.
        assertTrue(runCatching { repository.getWeather(GetObservationWeatherUseCase.Params(elsewhere), UnitMode.Metric) }.exceptionOrNull() is DataUnavailableException)
    }
}
