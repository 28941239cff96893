/*
 * Preview content that renders DayContent for the rainy mock day, with the model first and the
 * mock unit manager second.
 */
package lanlarel.forecast.weather.simple.presentation.home.ui.components.day.content

import androidx.compose.runtime.Composable
import lanlarel.forecast.weather.simple.presentation.home.ui.components.dayWeatherMockRainy
import lanlarel.forecast.weather.simple.presentation.home.ui.components.unitManagerMock

internal object DayContentPreviewContent {
    val rainyDay: @Composable () -> Unit = {
        DayContent(
            dayWeatherMockRainy,
            unitManagerMock
        )

    }
}
