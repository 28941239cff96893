/*
 * Renders the today section of the home screen. Detail and astronomy item lists come from a
 * TodayItemListBuilder and go to TodayTabs. When the weather model also carries hourly data, a
 * horizontally scrolling card of hour items follows the tabs. TodayContent emits its children
 * without a wrapping layout, so the caller's layout arranges the tabs, spacer and hours card. Two
 * preview functions feed mock models, and a builder assembled from mocks and the current context's
 * resources.
 */
package lanlarel.forecast.weather.simple.presentation.home.ui.components.today.content

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import lanlarel.forecast.weather.simple.domain.HourFormatProvider
import lanlarel.forecast.weather.simple.domain.UnitManager
import lanlarel.forecast.weather.simple.domain.models.CurrentWeatherModel
import lanlarel.forecast.weather.simple.domain.models.CurrentWeatherWithHoursModel
import lanlarel.forecast.weather.simple.presentation.home.adapters.TodayItemListBuilder
import lanlarel.forecast.weather.simple.presentation.home.ui.components.astronomyMock
import lanlarel.forecast.weather.simple.presentation.home.ui.components.currentWeatherWithHoursMock
import lanlarel.forecast.weather.simple.presentation.home.ui.components.getCurrentWeatherMock
import lanlarel.forecast.weather.simple.presentation.home.ui.components.hourFormatProviderMock
import lanlarel.forecast.weather.simple.presentation.home.ui.components.hours.HourItem
import lanlarel.forecast.weather.simple.presentation.home.ui.components.loggerMock
import lanlarel.forecast.weather.simple.presentation.home.ui.components.unitManagerMock
import lanlarel.forecast.weather.simple.presentation.theme.SimpleWeatherTheme
import lanlarel.forecast.weather.simple.presentation.utils.UIModePreviews

@Composable
fun TodayContent(
    currentWeatherModel: CurrentWeatherModel,
    itemListBuilder: TodayItemListBuilder,
    unitManager: UnitManager,
    hourFormatProvider: HourFormatProvider
) {
    // Both lists are built anew by the builder each time this function recomposes.
    val detailItems = itemListBuilder.buildDetailItems()
    val astronomyItems = itemListBuilder.buildAstronomyItems()

    TodayTabs(
        astronomyItems,
        currentWeatherModel,
        detailItems,
        unitManager,
        hourFormatProvider,
        Modifier.fillMaxWidth()
    )

    // Hourly forecast is only shown when the model carries hours
    if (currentWeatherModel is CurrentWeatherWithHoursModel) {
        // The spacer is emitted only together with the hours card, so no gap is left below the
        // tabs when there is no hourly data.
        Spacer(modifier = Modifier.height(8.dp))
        TodayHours(currentWeatherModel, unitManager)
    }
}

@Composable
private fun TodayHours(
    currentWeatherModel: CurrentWeatherWithHoursModel,
    unitManager: UnitManager
) {
    Card(
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface,
        ),
    ) {
        LazyRow(
            contentPadding = PaddingValues(horizontal = 4.dp)
        ) {
            // One HourItem is emitted per element of hourList, and the lazy row composes items as
            // they scroll into view. The 4dp spacer after each item, together with the 4dp side
            // padding, separates the items. An empty list leaves an empty card.
            items(currentWeatherModel.hourList) { hour ->
                HourItem(hour, unitManager)
                Spacer(modifier = Modifier.width(4.dp))
            }
        }
    }
}

@UIModePreviews
@Composable
fun TodayHoursPreview() {
    // Shows the hours card on its own, built from the mock model and the mock unit manager.
    TodayHours(currentWeatherWithHoursMock, unitManagerMock)
}

@Composable
fun TodayItemPreview() {
    // Resources are read through LocalContext, so this must run inside composition.
    val resources = LocalContext.current.resources
    val currentWeather = currentWeatherWithHoursMock
    // The builder's lists come from getCurrentWeatherMock, while TodayContent below receives
    // currentWeatherWithHoursMock as its model.
    val itemListBuilder = TodayItemListBuilder(
        getCurrentWeatherMock(),
        unitManagerMock,
        hourFormatProviderMock,
        astronomyMock,
        loggerMock,
        resources
    )

    SimpleWeatherTheme {
        TodayContent(
            currentWeather,
            itemListBuilder,
            unitManagerMock,
            hourFormatProviderMock
        )
    }
}
