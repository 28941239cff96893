/*
 * Shows a list of today's detail items as a grid of at most two rows of three equal-width cells,
 * with fixed vertical gaps above, between and below the rows. The first row takes the first three
 * models, and the second row appears only when there are more than three. The preview renders six
 * sample models inside the app theme.
 */
package lanlarel.forecast.weather.simple.presentation.home.ui.components.today.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import lanlarel.forecast.weather.simple.R
import lanlarel.forecast.weather.simple.presentation.theme.SimpleWeatherTheme
import lanlarel.forecast.weather.simple.presentation.utils.DevicesPreviews

@Composable
fun TodayGridContent(
    models: List<TodayDetailItemModel>,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = modifier.height(34.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each item gets weight 1, so fewer than three models share the row evenly: two models
            // take half the width each.
            models.take(3).forEach { model ->
                TodayDetailItem(
                    modifier = Modifier.weight(1f),
                    model = model
                )
            }
        }
        Spacer(modifier = modifier.height(16.dp))
        // Models beyond index 5 are never drawn. With five models, indices 3 and 4 become items
        // and index 5 becomes a spacer, so every cell stays one third wide.
        if (models.size > 3) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                (3..5).forEach { index ->
                    if (index <= models.size - 1) {
                        val model = models[index]
                        TodayDetailItem(
                            modifier = Modifier.weight(1f),
                            model = model
                        )
                    } else {
                        // Empty slots keep the remaining items at the same width as the first row
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
        Spacer(modifier = modifier.height(34.dp))
    }
}

@DevicesPreviews
@Composable
fun TodayGridContentPreview() {
    // Six models fill both rows completely.
    val models = (1..6).map {
        TodayDetailItemModel(
            "Title 1",
            R.drawable.ic_humidity_small,
            "Value $it"
        )
    }
    SimpleWeatherTheme {
        TodayGridContent(models)
    }
}
