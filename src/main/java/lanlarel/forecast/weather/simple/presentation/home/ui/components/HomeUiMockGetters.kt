/*
 * Each function returns whatever the matching mock property in this package holds, for callers
 * that need a function instead of a property reference.
 */
package lanlarel.forecast.weather.simple.presentation.home.ui.components

/**
 * Function access to the mocks in HomeUiMocks.kt, kept in their own file so these names do not
 * clash with the JVM getters of the mock properties.
 */
fun getAstronomyMock() = astronomyMock

fun getCurrentWeatherWithHoursMock() = currentWeatherWithHoursMock

fun getDaysMock() = daysMock

fun getHourFormatProviderMock() = hourFormatProviderMock

fun getLoggerMock() = loggerMock

fun getUnitManagerMock() = unitManagerMock

fun getDayWeatherWithHoursMock() = dayWeatherWithHoursMock
