/*
 * Composition local for the weather icon mapper; with no provider, composables get one built with
 * loggerMock.
 */
package lanlarel.forecast.weather.simple.presentation.utils

import androidx.compose.runtime.compositionLocalOf
import lanlarel.forecast.weather.simple.presentation.home.ui.components.loggerMock

val LocalWeatherIconMapper = compositionLocalOf<WeatherIconMapper> {
    WeatherIconMapper(loggerMock)
}
