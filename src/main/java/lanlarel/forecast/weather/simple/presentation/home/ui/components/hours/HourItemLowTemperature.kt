package lanlarel.forecast.weather.simple.presentation.home.ui.components.hours

import androidx.compose.runtime.Composable

import lanlarel.forecast.weather.simple.presentation.home.ui.components.hourWeatherMock
import lanlarel.forecast.weather.simple.presentation.home.ui.components.unitManagerMock

// Hour item preview content with a temperature of "8"
internal val hourItemLowTemperature: @Composable () -> Unit = {
    HourItem(
        model = hourWeatherMock.copy(temperature = "8"),
        unitManager = unitManagerMock
    )
}
