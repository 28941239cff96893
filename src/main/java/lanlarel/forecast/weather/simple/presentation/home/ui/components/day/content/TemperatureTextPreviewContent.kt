/*
 * Preview content that renders TemperatureText with the raw string "15" and the ic_down icon.
 */
package lanlarel.forecast.weather.simple.presentation.home.ui.components.day.content

import androidx.compose.runtime.Composable
import lanlarel.forecast.weather.simple.R

internal object TemperatureTextPreviewContent {
    val lowTemperature: @Composable () -> Unit = {
        TemperatureText(
            temperature = "15",
            icon = R.drawable.ic_down
        )

    }
}
