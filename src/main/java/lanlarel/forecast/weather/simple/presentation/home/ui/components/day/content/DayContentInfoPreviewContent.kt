/*
 * Preview content that renders DayContentInfo for the rainy mock day with the mock unit manager.
 */
package lanlarel.forecast.weather.simple.presentation.home.ui.components.day.content

import androidx.compose.runtime.Composable
import lanlarel.forecast.weather.simple.presentation.home.ui.components.dayWeatherMockRainy
import lanlarel.forecast.weather.simple.presentation.home.ui.components.unitManagerMock

/**
 * Holds the lambda only; nothing runs until a composition invokes rainyDay.
 */
internal object DayContentInfoPreviewContent {
    /**
     * DayContentInfo takes the unit manager first and the day weather second, which is the reverse
     * of DayContent's order.
     */
    val rainyDay: @Composable () -> Unit = {
        DayContentInfo(
            unitManagerMock,
            dayWeatherMockRainy
        )

    }
}
