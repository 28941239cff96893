/*
 * Defines two composable lambdas that render TodayWeatherInfo from mock current weather and a mock
 * unit manager; they differ only in the flag passed to the weather mock.
 */
package lanlarel.forecast.weather.simple.presentation.home.ui.components.today.content

import androidx.compose.runtime.Composable

import lanlarel.forecast.weather.simple.presentation.home.ui.components.getCurrentWeatherMock
import lanlarel.forecast.weather.simple.presentation.home.ui.components.getUnitManagerMock

/**
 * Both arguments come from mock helpers, so rendering needs no live data source.
 */
internal val todayWeatherInfoContent: @Composable () -> Unit = { TodayWeatherInfo(
        getCurrentWeatherMock(), getUnitManagerMock()
    ) }

/**
 * Same call as todayWeatherInfoContent, except getCurrentWeatherMock receives true.
 */
internal val todayWeatherInfoNoFeelsLikeContent: @Composable () -> Unit = { TodayWeatherInfo(
        getCurrentWeatherMock(true),
        getUnitManagerMock()
    ) }
