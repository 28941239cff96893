/*
 * Preview content for DayContentImage; the icon mapper is read from LocalWeatherIconMapper at
 * composition time, and the icon is looked up by name rather than by weather code.
 */
package lanlarel.forecast.weather.simple.presentation.home.ui.components.day.content

import androidx.compose.runtime.Composable
import lanlarel.forecast.weather.simple.presentation.utils.LocalWeatherIconMapper

/**
 * DayContentImage with the icon mapped from "sunny".
 */
internal object DayContentImagePreviewContent {
    val sunny: @Composable () -> Unit = {
        val weatherIconMapper = LocalWeatherIconMapper.current
        DayContentImage(
            weatherIconMapper.getResourceFromName("sunny")
        )

    }
}
