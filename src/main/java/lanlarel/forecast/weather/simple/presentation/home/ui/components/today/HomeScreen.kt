/*
 * Renders the home weather screen as a pull-to-refresh lazy list. HomeScreen picks the current
 * weather out of a mixed list of Weather values, wraps it in a TodayItemListBuilder, and shows
 * today's content followed by one card per day. Until a current model is present, it shows only a
 * shimmer placeholder. The same isLoading flag feeds both the pull-refresh state and its
 * indicator, while onRefresh runs when the user pulls. HomeScreenPreview renders the composable
 * with mock data inside the app theme.
 */
package lanlarel.forecast.weather.simple.presentation.home.ui.components.today

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import lanlarel.forecast.weather.simple.domain.HourFormatProvider
import lanlarel.forecast.weather.simple.domain.UnitManager
import lanlarel.forecast.weather.simple.domain.models.CurrentAstronomyModel
import lanlarel.forecast.weather.simple.domain.models.CurrentWeatherModel
import lanlarel.forecast.weather.simple.domain.models.DayWeatherModel
import lanlarel.forecast.weather.simple.domain.models.Weather
import lanlarel.forecast.weather.simple.logger.MyLogger
import lanlarel.forecast.weather.simple.presentation.home.adapters.TodayItemListBuilder
import lanlarel.forecast.weather.simple.presentation.home.ui.components.day.DayWeatherCard
import lanlarel.forecast.weather.simple.presentation.home.ui.components.getAstronomyMock
import lanlarel.forecast.weather.simple.presentation.home.ui.components.getCurrentWeatherWithHoursMock
import lanlarel.forecast.weather.simple.presentation.home.ui.components.getDaysMock
import lanlarel.forecast.weather.simple.presentation.home.ui.components.getHourFormatProviderMock
import lanlarel.forecast.weather.simple.presentation.home.ui.components.getLoggerMock
import lanlarel.forecast.weather.simple.presentation.home.ui.components.getUnitManagerMock
import lanlarel.forecast.weather.simple.presentation.home.ui.components.today.content.TodayContent
import lanlarel.forecast.weather.simple.presentation.theme.SimpleWeatherTheme
import lanlarel.forecast.weather.simple.presentation.theme.SkySurface

/**
 * The opt-ins cover the experimental pull-refresh APIs from material and animateItemPlacement from
 * foundation.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun HomeScreen(
    weatherList: List<Weather> = emptyList(),
    astronomyModel: CurrentAstronomyModel? = null,
    unitManager: UnitManager,
    hourFormatProvider: HourFormatProvider,
    logger: MyLogger,
    isLoading: Boolean = false,
    onRefresh: () -> Unit
) {
    SkySurface {
        // isLoading acts as the refreshing flag here and is also passed to PullRefreshIndicator,
        // so the gesture state and the spinner agree.
        val pullRefreshState = rememberPullRefreshState(isLoading, onRefresh)
        // The context is read here because the LazyColumn content lambda is not a composable
        // scope, so LocalContext cannot be read inside it; only its resources are handed on.
        val context = LocalContext.current
        Box(
            Modifier.pullRefresh(pullRefreshState)
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Only the first CurrentWeatherModel counts, wherever it sits in the list; any
                // later ones are ignored.
                val current = weatherList.filterIsInstance<CurrentWeatherModel>().firstOrNull()
                if (current != null) {
                    // Day models keep the order they have in weatherList, and that order is the
                    // order of the cards.
                    val days = weatherList.filterIsInstance<DayWeatherModel>()
                    val itemListBuilder = TodayItemListBuilder(
                        current,
                        unitManager,
                        hourFormatProvider,
                        astronomyModel,
                        logger,
                        context.resources
                    )
                    item {
                        TodayContent(current, itemListBuilder, unitManager, hourFormatProvider)
                    }
                    // Each day is keyed by dayOfWeek, so these values must be unique within the
                    // list, since LazyColumn rejects duplicate keys. The stable keys let
                    // animateItemPlacement animate cards that move.
                    items(days.size, key = { index -> days[index].dayOfWeek }) { index ->
                        DayWeatherCard(days[index], unitManager, Modifier.animateItemPlacement())
                    }
                } else {
                    // No current weather yet: show a placeholder item
                    item {
                        CurrentWeatherShimmerCard()
                    }
                }
            }
            // The indicator is declared after the list inside the Box, so it draws on top of it,
            // pinned 32dp below the top centre.
            PullRefreshIndicator(
                isLoading,
                pullRefreshState,
                Modifier
                    .padding(top = 32.dp)
                    .align(Alignment.TopCenter),
            )
        }
    }
}

@Preview
@Composable
fun HomeScreenPreview() {
    val current = getCurrentWeatherWithHoursMock()
    // The cast gives the list the Weather element type that HomeScreen expects, and the current
    // model comes first, followed by the mock days.
    val weatherList = listOf(current as Weather) + getDaysMock()

    SimpleWeatherTheme {
        // The trailing lambda is a no-op onRefresh, and isLoading is false, so the preview shows
        // no spinner.
        HomeScreen(
            weatherList,
            getAstronomyMock(),
            getUnitManagerMock(),
            getHourFormatProviderMock(),
            getLoggerMock(),
            false,
        ) {}
    }
}
