/*
 * Preview content that renders SkyCard with one fixed sample title.
 */
package lanlarel.forecast.weather.simple.presentation.home.ui.components.day.content

import androidx.compose.runtime.Composable

internal object SkyCardPreviewContent {
    val titled: @Composable () -> Unit = {
        SkyCard(
            title = "Title of the day"
        )

    }
}
