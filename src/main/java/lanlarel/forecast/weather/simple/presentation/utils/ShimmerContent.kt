/*
 * Holds stored composable lambdas for loading placeholders and a sample day card. The first is the
 * row of six shimmer boxes that ShimmerDayCard passes as its column content. The second wraps
 * ShimmerToday, and the third draws DayWeatherCard with mock day data and a mock unit manager.
 * Keeping them as values lets callers hand them over wherever composable content is expected, with
 * no parameters to supply.
 */
package lanlarel.forecast.weather.simple.presentation.utils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import lanlarel.forecast.weather.simple.presentation.home.ui.components.dayWeatherSnowyWithHoursMock
import lanlarel.forecast.weather.simple.presentation.home.ui.components.unitManagerMock
import lanlarel.forecast.weather.simple.presentation.home.ui.components.day.DayWeatherCard

/**
 * Six shimmer placeholder boxes, each followed by an 8dp spacer, so the row also ends with a
 * trailing gap.
 */
internal val shimmerDayCardRow: @Composable (ColumnScope.() -> Unit) =
    { Row(modifier = Modifier,horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // The count is fixed at six, so the placeholder row never depends on how many days
            // will actually load.
            repeat(6) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .size(70.dp)
                        .shimmerEffect()
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
        }
    }

/**
 * Kept as a stored composable value so callers can pass the shimmer placeholder as content.
 */
internal val shimmerTodayContent: @Composable () -> Unit =
    { ShimmerToday() }

/**
 * Draws a real DayWeatherCard from the snowy mock day and mock unit manager.
 */
internal val snowyDayWeatherCard: @Composable () -> Unit =
    { DayWeatherCard(dayWeatherSnowyWithHoursMock,unitManagerMock) }
