/*
 * Preview content that stacks four DayContentItem rows in a Column, each with a fixed icon
 * resource and a hard-coded label, all in black text and icon color.
 */
package lanlarel.forecast.weather.simple.presentation.home.ui.components.day.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import lanlarel.forecast.weather.simple.R

internal object DayContentItemPreviewContent {
    /**
     * Labels are already-formatted strings, so the unit manager never converts them.
     */
    val blackItemColumn: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            Arrangement.Top,
            Alignment.Start
        ) {
            // The Arrangement.Top and Alignment.Start above are passed by position as the Column's
            // vertical arrangement and horizontal alignment, and both are its defaults.
            DayContentItem(
                icon = R.drawable.ic_wi_umbrella_small,
                text = "70%",
                textColor = Color.Black,
                iconColor = Color.Black
            )
            // The humidity row reuses the umbrella row's "70%" label.
            DayContentItem(
                icon = R.drawable.wi_humidity,
                text = "70%",
                textColor = Color.Black,
                iconColor = Color.Black
            )
            DayContentItem(
                icon = R.drawable.ic_wi_raindrop,
                text = "200.0 mm",
                textColor = Color.Black,
                iconColor = Color.Black
            )
            // The wind label carries its unit inside the string.
            DayContentItem(
                icon = R.drawable.wi_strong_wind,
                text = "24 mph",
                textColor = Color.Black,
                iconColor = Color.Black
            )
        }

    }
}
