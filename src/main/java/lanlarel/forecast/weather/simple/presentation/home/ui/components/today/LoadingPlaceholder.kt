/*
 * Composable lambda with a LazyItemScope receiver, so it draws inside a single lazy item; the
 * number of day cards is a constant here, not read from any forecast data.
 */
package lanlarel.forecast.weather.simple.presentation.home.ui.components.today

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import lanlarel.forecast.weather.simple.presentation.utils.ShimmerDayCard
import lanlarel.forecast.weather.simple.presentation.utils.ShimmerToday

/**
 * Loading placeholder: one today shimmer, then seven day-card shimmers.
 */
internal val loadingPlaceholder: @Composable LazyItemScope.() -> Unit = { ShimmerToday()
    repeat(7) {
        ShimmerDayCard(Modifier)
        // Follows every card, the last included, leaving a trailing 16dp gap.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
