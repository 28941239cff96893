package lanlarel.forecast.weather.simple.presentation.home.ui.components.day.content

import androidx.compose.runtime.Composable
import lanlarel.forecast.weather.simple.presentation.utils.LocalWeatherIconMapper

/**
 * Holds a fixed composable lambda for DayContentImage with a single, unchanging instance shared by
 * every caller.
 */
internal object DayContentImageLambda {
    val lambda1: @Composable () -> Unit = {
        val weatherIconMapper = LocalWeatherIconMapper.current
        DayContentImage(
            weatherIconMapper.getResourceFromName("sunny")
        )

    }
}
