/*
 * Shows today's weather as a header with the location and last update time, then a three-page
 * horizontal pager, then a row of dots marking the current page. The middle page holds the current
 * weather, with the detail grid on its left and the astronomy grid on its right. TodayTabs owns
 * the PagerState and passes it to Indicators, so a swipe recolors the dots when the page changes.
 * The preview fills each grid with six placeholder items and uses mock providers inside the app
 * theme.
 */
package lanlarel.forecast.weather.simple.presentation.home.ui.components.today.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import lanlarel.forecast.weather.simple.R
import lanlarel.forecast.weather.simple.domain.HourFormatProvider
import lanlarel.forecast.weather.simple.domain.UnitManager
import lanlarel.forecast.weather.simple.domain.models.CurrentWeatherModel
import lanlarel.forecast.weather.simple.presentation.home.ui.components.getCurrentWeatherMock
import lanlarel.forecast.weather.simple.presentation.home.ui.components.hourFormatProviderMock
import lanlarel.forecast.weather.simple.presentation.home.ui.components.unitManagerMock
import lanlarel.forecast.weather.simple.presentation.home.ui.components.day.content.SkyCard
import lanlarel.forecast.weather.simple.presentation.theme.SimpleWeatherTheme
import lanlarel.forecast.weather.simple.presentation.theme.blue050
import lanlarel.forecast.weather.simple.presentation.utils.DevicesPreviews
import lanlarel.forecast.weather.simple.presentation.utils.UIModePreviews

@Composable
fun TodayTabs(
    astronomyItems: List<TodayDetailItemModel>,
    currentWeatherModel: CurrentWeatherModel,
    todayDetailItems: List<TodayDetailItemModel>,
    unitManager: UnitManager,
    hourFormatProvider: HourFormatProvider,
    modifier: Modifier = Modifier
) {

    // Starting on page 1 opens the weather info first, not a grid. The count of 3 must match the
    // when branches and the count given to Indicators, or a page renders blank or the dots stop
    // matching.
    val pagerState = rememberPagerState(initialPage = 1, pageCount = { 3 })

    // Go back to the weather info page whenever new weather data arrives
    LaunchedEffect(currentWeatherModel) {
        // The effect also runs on first composition, when the pager is already on page 1. Compose
        // compares keys by equality, so a new model equal to the old one does not jump back.
        // scrollToPage moves without animation.
        pagerState.scrollToPage(1)
    }

    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // SkyCard gets its own horizontal padding, while the caller's modifier is applied only to
        // the pager below.
        SkyCard(Modifier.padding(horizontal = 16.dp), currentWeatherModel.location.getShortName())
        Text(
            modifier = Modifier.padding(8.dp),
            text = stringResource(
                R.string.home_last_updated,
                hourFormatProvider.toDate(currentWeatherModel.dateUtc)
            ),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurface
        )
        // The modifier passed into TodayTabs sizes and places just this pager, not the whole
        // column.
        HorizontalPager(
            state = pagerState,
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
            userScrollEnabled = true
        ) { page ->
            when (page) {
                // Pages 0 and 2 use the same grid composable with different lists. Any page index
                // outside 0..2 composes nothing.
                0 -> TodayGridContent(
                    models = todayDetailItems
                )

                1 -> TodayWeatherInfo(
                    currentWeather = currentWeatherModel,
                    unitManager = unitManager,
                    modifier = Modifier
                )

                2 -> TodayGridContent(
                    models = astronomyItems
                )
            }
        }
        // This literal 3 has to stay in step with the pageCount lambda given to
        // rememberPagerState.
        Indicators(pagerState = pagerState, pageCount = 3)
    }
}

@Composable
fun Indicators(pagerState: PagerState, pageCount: Int) {
    Row(
        modifier = Modifier
            .height(50.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // One dot is drawn per page, and reading currentPage makes the row recompose as the pager
        // moves. After a swipe to page 2, the third dot is primary and the first two are blue050.
        repeat(pageCount) { iteration ->
            val color =
                if (pagerState.currentPage == iteration) MaterialTheme.colorScheme.primary else blue050

            // Padding comes before clip and size, so each visible dot is an 8dp circle with 5dp of
            // empty space around it.
            Box(
                modifier = Modifier
                    .padding(5.dp)
                    .clip(CircleShape)
                    .background(color)
                    .size(8.dp)
            )
        }
    }
}

@DevicesPreviews
@UIModePreviews
@Composable
fun TodayContentPreview() {
    // Every placeholder item has the same title and image. Only the value text changes, from Value
    // 1 to Value 6.
    val astronomyItems: List<TodayDetailItemModel> = (1..6).map { index ->
        TodayDetailItemModel(
            title = "Astronomy 1",
            image = R.drawable.ic_wi_sunrise,
            value = "Value $index",
        )
    }

    val todayDetailItems: List<TodayDetailItemModel> = (1..6).map { index ->
        TodayDetailItemModel(
            title = "Detail 1",
            image = R.drawable.ic_humidity_small,
            value = "Value $index",
        )
    }

    SimpleWeatherTheme {
        TodayTabs(
            astronomyItems = astronomyItems,
            currentWeatherModel = getCurrentWeatherMock(),
            todayDetailItems = todayDetailItems,
            unitManager = unitManagerMock,
            hourFormatProvider = hourFormatProviderMock
        )
    }
}
