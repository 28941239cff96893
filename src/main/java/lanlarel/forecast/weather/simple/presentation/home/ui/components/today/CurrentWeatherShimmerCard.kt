/*
 * As a LazyItemScope extension it can only be called inside a lazy list item, which
 * loadingPlaceholder's receiver also requires.
 */
package lanlarel.forecast.weather.simple.presentation.home.ui.components.today

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Loading placeholder shown while there is no current weather: one today shimmer, then seven
 * day-card shimmers.
 */
@Composable
fun LazyItemScope.CurrentWeatherShimmerCard() {
    loadingPlaceholder()
}
