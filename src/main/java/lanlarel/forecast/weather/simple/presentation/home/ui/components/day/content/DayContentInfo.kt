/*
 * Renders one day's weather summary in Compose: a condition label, a row with the maximum and
 * minimum temperatures formatted through the UnitManager, and four detail items split into two
 * columns. DayContentInfo asks DayInfoBuilder for the items and hands them in pairs to
 * DayItemsColumn, which draws each item with DayContentItem using that item's icon, text and
 * colors. The preview at the end shows the layout inside SimpleWeatherTheme, using unitManagerMock
 * and a rainy sample model.
 */
package lanlarel.forecast.weather.simple.presentation.home.ui.components.day.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import lanlarel.forecast.weather.simple.R
import lanlarel.forecast.weather.simple.domain.UnitManager
import lanlarel.forecast.weather.simple.domain.models.DayWeatherModel
import lanlarel.forecast.weather.simple.domain.models.getMaxTemperatureFormatted
import lanlarel.forecast.weather.simple.domain.models.getMinTemperatureFormatted
import lanlarel.forecast.weather.simple.presentation.home.ui.components.day.DayContentItemUiModel
import lanlarel.forecast.weather.simple.presentation.home.ui.components.day.DayInfoBuilder
import lanlarel.forecast.weather.simple.presentation.home.ui.components.unitManagerMock
import lanlarel.forecast.weather.simple.presentation.theme.SimpleWeatherTheme
import lanlarel.forecast.weather.simple.presentation.utils.DevicesPreviews
import lanlarel.forecast.weather.simple.presentation.utils.UIModePreviews
import lanlarel.forecast.weather.simple.presentation.utils.toCodeDescription

@Composable
fun DayContentInfo(
    unitManager: UnitManager,
    model: DayWeatherModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(all = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The model's description is a string that holds a numeric code. toInt parses it, and
        // toCodeDescription turns the number into readable text. A non-numeric string makes toInt
        // throw NumberFormatException.
        Text(
            text = model.description.toInt().toCodeDescription(LocalContext.current),
            modifier = Modifier.padding(start = 10.dp),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 16.sp,
        )

        Spacer(Modifier.height(4.dp))

        Row(
            modifier = Modifier.padding(start = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Spacer(Modifier.width(2.dp))
            // The up icon marks the maximum and the down icon marks the minimum. Both values are
            // formatted through the same unitManager, so they share one unit.
            TemperatureText(model.getMaxTemperatureFormatted(unitManager), R.drawable.ic_up)
            Spacer(Modifier.width(8.dp))
            TemperatureText(model.getMinTemperatureFormatted(unitManager), R.drawable.ic_down)
        }

        // Items are laid out two per column: [0, 1] and [2, 3]
        val items = remember(unitManager, model) {
            // remember rebuilds the list only when unitManager or model changes. Otherwise
            // recomposition reuses the cached items.
            DayInfoBuilder.getItems(unitManager, model)
        }

        Spacer(Modifier.height(4.dp))

        // The list must hold at least four items, or indexing items[3] throws
        // IndexOutOfBoundsException. Any items after the fourth are never shown.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // --- Column 1
            DayItemsColumn(
                modifier = modifier,
                dayItemsPair = items[0] to items[1]
            )
            // The two spacer weights, 0.5 and 2.5, split the Row's free width in a 1:5 ratio. One
            // sixth goes between the columns and five sixths go after the second, so both columns
            // stay near the start.
            Spacer(Modifier.weight(0.5f))

            // --- Column 2
            DayItemsColumn(
                modifier = modifier,
                dayItemsPair = items[2] to items[3]
            )
            Spacer(Modifier.weight(2.5f))
        }
    }
}

@Composable
private fun DayItemsColumn(
    modifier: Modifier,
    dayItemsPair: Pair<DayContentItemUiModel, DayContentItemUiModel>,
) {
    Column(
        modifier = modifier.height(IntrinsicSize.Min),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DayContentItem(
            icon = dayItemsPair.first.res,
            text = dayItemsPair.first.text,
            textColor = dayItemsPair.first.textColor(),
            iconColor = dayItemsPair.first.iconTint(),
        )

        DayContentItem(
            icon = dayItemsPair.second.res,
            text = dayItemsPair.second.text,
            textColor = dayItemsPair.second.textColor(),
            iconColor = dayItemsPair.second.iconTint(),
        )
    }
}

@DevicesPreviews
@UIModePreviews
@Composable
fun DayContentInfoRainPreview() {
    SimpleWeatherTheme {
        // Preview with the mock UnitManager and sample rainy-day data.
        DayContentInfo(
            unitManager = unitManagerMock,
            model = PreviewsHelper.getDayWeatherModelRainy()
        )
    }
}
