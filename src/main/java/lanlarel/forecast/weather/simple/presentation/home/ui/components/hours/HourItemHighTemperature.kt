package lanlarel.forecast.weather.simple.presentation.home.ui.components.hours

import androidx.compose.runtime.Composable

import lanlarel.forecast.weather.simple.presentation.home.ui.components.hourWeatherMock
import lanlarel.forecast.weather.simple.presentation.home.ui.components.unitManagerMock

// Hour item preview content with a temperature of "40"
internal val hourItemHighTemperature: @Composable () -> Unit = {
    HourItem(
        model = hourWeatherMock.copy(temperature = "40"),
        unitManager = unitManagerMock
    )
}
