/*
 * Holds an icon resource and text for one day content item, with colors resolved from the theme
 * only when composed.
 */
package lanlarel.forecast.weather.simple.presentation.home.ui.components.day

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import lanlarel.forecast.weather.simple.presentation.theme.grey

/**
 * iconTint may yield null; by default it gives the scheme's secondary color, and textColor gives
 * grey.
 */
internal data class DayContentItemUiModel(
    val res: Int,
    val text: String,
    val iconTint: @Composable () -> Color? = { MaterialTheme.colorScheme.secondary },
    val textColor: @Composable () -> Color = { grey },
)
