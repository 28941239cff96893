package lanlarel.forecast.weather.simple.presentation.home.ui.components.day.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import lanlarel.forecast.weather.simple.R

internal object DayContentItemLambda {
    /**
     * Labels are already-formatted strings, so the unit manager never converts them.
     */
    val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            Arrangement.Top,
            Alignment.Start
        ) {
            DayContentItem(
                iconResId = R.drawable.ic_wi_umbrella_small,
                label = "70%",
                color = Color.Black,
                iconTint = Color.Black
            )
            DayContentItem(
                iconResId = R.drawable.wi_humidity,
                label = "70%",
                color = Color.Black,
                iconTint = Color.Black
            )
            DayContentItem(
                iconResId = R.drawable.ic_wi_raindrop,
                label = "200.0 mm",
                color = Color.Black,
                iconTint = Color.Black
            )
            DayContentItem(
                iconResId = R.drawable.wi_strong_wind,
                label = "24 mph",
                color = Color.Black,
                iconTint = Color.Black
            )
        }

    }
}
