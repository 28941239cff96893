/*
 * Supplies fixed weather, astronomy and location sample data plus no-op dependencies for the home
 * screen components, so they can be built without a network or stored settings. One hourly sample
 * is copied ten times with different hours and paired with a day sample to form day-with-hours
 * models, and five of those make up the days list. A logger that discards everything and a
 * preferences repository with fixed answers feed DateUtils, HourFormatProvider and UnitManager.
 * Top-level vals in a file are initialized in declaration order, so each value must stay below the
 * ones it references.
 */
package lanlarel.forecast.weather.simple.presentation.home.ui.components

import lanlarel.forecast.weather.simple.domain.HourFormatProvider
import lanlarel.forecast.weather.simple.domain.UnitManager
import lanlarel.forecast.weather.simple.domain.models.CurrentAstronomyModel
import lanlarel.forecast.weather.simple.domain.models.CurrentWeatherModel
import lanlarel.forecast.weather.simple.domain.models.CurrentWeatherWithHoursModel
import lanlarel.forecast.weather.simple.domain.models.DayWeatherModel
import lanlarel.forecast.weather.simple.domain.models.DayWithHoursWeatherModel
import lanlarel.forecast.weather.simple.domain.models.HourFormat
import lanlarel.forecast.weather.simple.domain.models.HourlyWeatherModel
import lanlarel.forecast.weather.simple.domain.models.MyLocation
import lanlarel.forecast.weather.simple.domain.models.ThemeMode
import lanlarel.forecast.weather.simple.domain.models.UnitMode
import lanlarel.forecast.weather.simple.domain.repositories.PreferencesRepository
import lanlarel.forecast.weather.simple.domain.use_cases.themes.GetThemeUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.themes.SavePreferredThemeUseCase
import lanlarel.forecast.weather.simple.logger.MyLogger
import lanlarel.forecast.weather.simple.presentation.utils.DateUtils

/**
 * The positional arguments match the rainy sample except the third, eighth and ninth, so the two
 * days render with different values.
 */
val dayWeatherMockSnowy = DayWeatherModel(
    "1",
    "Monday",
    "0",
    "30",
    "10",
    "80",
    "40",
    "1.2",
    "1.3",
    "20",
    "E",
    "",
    "sunny",
    "",
    "",
    "4"
)

val dayWeatherMockRainy = DayWeatherModel(
    "1",
    "Monday",
    "Clouds and Sun. Mostly cloudly. Very Warm",
    "30",
    "10",
    "80",
    "40",
    "20",
    "10",
    "20",
    "E",
    "",
    "sunny",
    "",
    "",
    "4"
)

/**
 * Fields are passed by position; hour is the only field the lists below override through copy, so
 * every other field is shared by all hours.
 */
val hourWeatherMock = HourlyWeatherModel(
    "Wednesday",
    "1",
    "",
    "",
    "",
    "23",
    "20",
    "50",
    "",
    "sunny",
    "east",
    "24",
    "40",
    "2.0",
    "1.0",
    "",
    "2",
    "",
    "10",
    "20"
)

/**
 * Pairs the rainy day with ten hours, and must stay below both samples it reads.
 */
val dayWeatherWithHoursMock = DayWithHoursWeatherModel(
    dayWeatherMockRainy,
    (1..10).map {
        // The ten hours differ only in hour, "1" through "10", so list items can be told
        // apart.
        hourWeatherMock.copy(
            hour = it.toString()
        )
    }
)

val dayWeatherSnowyWithHoursMock = DayWithHoursWeatherModel(
    dayWeatherMockSnowy,
    (1..10).map {
        hourWeatherMock.copy(
            hour = it.toString()
        )
    }
)

/**
 * Getters return constants and the save methods do nothing, so a saved theme, unit or hour format
 * is never read back; anything built on this sees Dark, Imperial and TwentyFour.
 */
val preferencesRepoMock = object : PreferencesRepository {
    override fun getTheme(params: GetThemeUseCase.Params) = ThemeMode.Dark

    override fun saveTheme(params: SavePreferredThemeUseCase.Params) = Unit

    override fun getUnit() = UnitMode.Imperial

    override fun saveUnit(mode: UnitMode) = Unit

    override fun getHourFormat(): HourFormat = HourFormat.TwentyFour

    override fun saveHourFormat(format: HourFormat) = Unit

}

/**
 * Both overloads ignore their input, so nothing passed here is recorded.
 */
val loggerMock = object : MyLogger {
    override fun log(message: String) = Unit

    override fun log(e: Throwable) = Unit
}

val dateUtilsMock = DateUtils(loggerMock)

/**
 * Receives the repository stub, whose getHourFormat always answers TwentyFour regardless of any
 * save.
 */
val hourFormatProviderMock = HourFormatProvider(
    preferencesRepo = preferencesRepoMock,
    dateUtils = dateUtilsMock
)

val unitManagerMock = UnitManager(
    preferencesRepo = preferencesRepoMock,
    logger = loggerMock
)

/**
 * getCurrentWeatherMock is a function, so calling it here does not depend on declaration order;
 * the default argument gives a feels-like value of "25".
 */
val currentWeatherWithHoursMock = CurrentWeatherWithHoursModel(
    current = getCurrentWeatherMock(),
    hourList = (1..10).map {
        hourWeatherMock.copy(
            hour = it.toString()
        )
    }
)

val astronomyMock = CurrentAstronomyModel(
    sunrise = "7:12AM",
    sunset = "5:31PM",
    moonRise = "1:06PM",
    moonSet = "3:39AM",
    moonPhase = "0.727",
    moonPhaseDesc = "Waxing gibbous",
    moonIconName = "cw_waxing_gibbous",
    dateUtc = "2023-01-31T00:00:00.000-08:00",
)

/**
 * Even values 2 and 4 take the rainy day and odd values 1, 3 and 5 the snowy one, giving snowy,
 * rainy, snowy, rainy, snowy; repeated entries are the same instances.
 */
internal val daysMock = (1..5).map {
    if (it % 2 == 0) dayWeatherWithHoursMock else dayWeatherSnowyWithHoursMock
}

/**
 * Builds a new model on each call; with feelsLikeEmpty true the feels-like temperature is an empty
 * string instead of "25", and every other field stays fixed.
 */
internal fun getCurrentWeatherMock(
    feelsLikeEmpty: Boolean = false
): CurrentWeatherModel {
    return CurrentWeatherModel(
        location = MyLocation(
            title = "Lomas del mirador",
            countryName = "Venezuela",
            stateName = "58",
            countryCode = "VE",
            latitude = "0.0",
            longitud = "0.0",
        ),
        snowFall = "0",
        isDay = "true",
        description = "*",
        rainFall = "0",
        baromether = "1021.95",
        dewPoint = "12.86",
        windDirection = "150",
        humidity = "64",
        currentTemperature = "27.67",
        feelsLikeTemperature = if (feelsLikeEmpty) {
            ""
        } else {
            "25"
        },
        windSpeed = "5.0",
        visibility = "20.0",
        iconName = "https://weather.ls.hereapi.com/static/weather/icon/27.png",
        iconLink = "",
        dateUtc = "2023-01-29T00:00:00.000-08:00",
        dateCreated = "2023-01-29T00:00:00.000-08:00",
        uvIndex = "2.66",
        cloudCover = "60%",
        uvDesc = "4",
        lowTemperature = "20",
        precipitationChance = "1",
        highTemperature = "30",
        timeZone = "America/Caracas",
    )
}
