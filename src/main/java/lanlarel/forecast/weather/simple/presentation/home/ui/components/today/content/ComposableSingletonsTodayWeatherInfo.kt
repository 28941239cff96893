package lanlarel.forecast.weather.simple.presentation.home.ui.components.today.content

import androidx.compose.runtime.Composable

import lanlarel.forecast.weather.simple.presentation.home.ui.components.getCurrentWeatherMock
import lanlarel.forecast.weather.simple.presentation.home.ui.components.getUnitManagerMock

/**
 * Renders TodayWeatherInfo with the default mock weather and unit manager.
 */
internal val lambda1: @Composable () -> Unit = { TodayWeatherInfo(
        getCurrentWeatherMock(), getUnitManagerMock()
    ) }

/**
 * Same call as lambda1, except getCurrentWeatherMock receives true.
 */
internal val lambda2: @Composable () -> Unit = { TodayWeatherInfo(
        getCurrentWeatherMock(true),
        getUnitManagerMock()
    ) }
