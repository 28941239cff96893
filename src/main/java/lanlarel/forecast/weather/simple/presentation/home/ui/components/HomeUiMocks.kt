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
 * Top-level properties in this file are initialized in textual order, so the day and hour models
 * this uses must stay declared above it.
 */
val dayWeatherWithHoursMock = DayWithHoursWeatherModel(
    dayWeatherMockRainy,
    (1..10).map {
        // The ten hours differ only in hourIndex, "1" through "10", so list items can be told
        // apart.
        hourWeatherMock.copy(
            hourIndex = it.toString()
        )
    }
)

val dayWeatherSnowyWithHoursMock = DayWithHoursWeatherModel(
    dayWeatherMockSnowy,
    (1..10).map {
        hourWeatherMock.copy(
            hourIndex = it.toString()
        )
    }
)

/**
 * Reads always return Dark, Imperial and 24-hour. Saves do nothing, so these values never change.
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
 * Discards every message and throwable.
 */
val loggerMock = object : MyLogger {
    override fun log(message: String) = Unit

    override fun log(e: Throwable) = Unit
}

val dateUtilsMock = DateUtils(loggerMock)

/**
 * Must stay below preferencesRepoMock and dateUtilsMock, which it reads during file
 * initialization.
 */
val hourFormatProviderMock = HourFormatProvider(
    preferencesRepository = preferencesRepoMock,
    dateUtils = dateUtilsMock
)

val unitManagerMock = UnitManager(
    preferencesRepository = preferencesRepoMock,
    logger = loggerMock
)

/**
 * Calling getCurrentWeatherMock here is fine because functions, unlike properties, do not depend
 * on declaration order.
 */
val currentWeatherWithHoursMock = CurrentWeatherWithHoursModel(
    currentWeather = getCurrentWeatherMock(),
    hours = (1..10).map {
        hourWeatherMock.copy(
            hourIndex = it.toString()
        )
    }
)

val astronomyMock = CurrentAstronomyModel(
    sunrise = "7:12AM",
    sunset = "5:31PM",
    moonrise = "1:06PM",
    moonset = "3:39AM",
    phase = "0.727",
    phaseDesc = "Waxing gibbous",
    iconName = "cw_waxing_gibbous",
    forecastDate = "2023-01-31T00:00:00.000-08:00",
)

/**
 * Five days alternating by index: odd positions use the snowy day, even ones the rainy day, giving
 * snowy, rainy, snowy, rainy, snowy. Entries share the same instances.
 */
internal val daysMock = (1..5).map {
    if (it % 2 == 0) dayWeatherWithHoursMock else dayWeatherSnowyWithHoursMock
}

/**
 * Pass true to get an empty feelsLike. Every other field stays fixed.
 */
internal fun getCurrentWeatherMock(
    feelsLikeEmpty: Boolean = false
): CurrentWeatherModel {
    val model = CurrentWeatherModel(
        location = MyLocation(
            address = "Lomas del mirador",
            country = "Venezuela",
            state = "58",
            city = "Caracas",
            latitude = "0.0",
            longitude = "0.0",
        ),
        id = "0",
        daylight = "*",
        description = "*",
        rainFall = "0",
        barometerPressure = "1021.95",
        windDirection = "12.86",
        windDegrees = "150",
        humidity = "64",
        temperature = "27.67",
        feelsLike = if (feelsLikeEmpty) {
            ""
        } else {
            "25"
        },
        windSpeed = "5.0",
        gustSpeed = "20.0",
        iconName = "https://weather.ls.hereapi.com/static/weather/icon/27.png",
        evaluatedPhrase = "showers",
        dateUpdated = "2023-01-29T00:00:00.000-08:00",
        sunexposure = "2023-01-29T00:00:00.000-08:00",
        uvIndex = "2.66",
        cloudCover = "60%",
        uvDesc = "4",
        uvDescText = "Minimal",
        sunBasedUvDesc = "1",
        sunBasedUvDescString = "20",
        timezone = "America/Caracas",
    )

    return model
}
