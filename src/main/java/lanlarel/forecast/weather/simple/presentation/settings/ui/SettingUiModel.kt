/*
 * Carries one settings entry's title, optional description, icon, icon size defaulting to 30 dp,
 * and click handler.
 */
package lanlarel.forecast.weather.simple.presentation.settings.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class SettingUiModel(
    val title: String,
    val description: String? = null,
    val icon: Int,
    val iconSize: Dp = 30.dp,
    val onClick: () -> Unit
)
