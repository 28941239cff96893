/*
 * Draws a settings list: SettingsScreen passes the current unit, theme and hour-format values and
 * their callbacks to SettingBuilder.getSettings, then shows each returned entry as a SettingRow
 * inside a padded, top-left Box on a SkySurface. The screen keeps no state of its own. The caller
 * owns the current values and must recompose with new ones after a callback fires.
 */
package lanlarel.forecast.weather.simple.presentation.settings.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import lanlarel.forecast.weather.simple.domain.models.HourFormat
import lanlarel.forecast.weather.simple.domain.models.ThemeMode
import lanlarel.forecast.weather.simple.domain.models.UnitMode
import lanlarel.forecast.weather.simple.presentation.settings.NavDestination
import lanlarel.forecast.weather.simple.presentation.theme.SkySurface
import lanlarel.forecast.weather.simple.presentation.theme.SimpleWeatherTheme

@Composable
fun SettingsScreen(
    unitMode: UnitMode,
    onUnitSelected: (UnitMode) -> Unit,

    themeMode: ThemeMode,
    onThemeSelected: (ThemeMode) -> Unit,

    hourFormat: HourFormat,
    onHourFormatSelected: (HourFormat) -> Unit,
    onNavigateTo: (NavDestination) -> Unit,
    ) {

    // The list is rebuilt on each recomposition because the call is not wrapped in remember, so
    // new values from the caller reach the rows.
    val settings =  SettingBuilder.getSettings(
        unitMode = unitMode,
        onUnitSelected = onUnitSelected,
        themeMode = themeMode,
        onThemeSelected = onThemeSelected,
        hourFormat = hourFormat,
        onHourFormatSelected = onHourFormatSelected,
        onNavigateTo = onNavigateTo,
    )



    SkySurface() {
        Box(
            modifier = Modifier.padding(8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            LazyColumn {
                // Each entry becomes one lazily composed row, and an empty list shows nothing.
                items(settings) {
                    SettingRow(it)
                }
            }
        }
    }
}

@Preview
@Composable
fun SettingsScreenPreview() {
    SimpleWeatherTheme() {
        // The callbacks do nothing, so choices made in the preview never change the values it
        // shows.
        SettingsScreen(
            unitMode = UnitMode.Metric,
            onUnitSelected = {},
            themeMode = ThemeMode.System,
            onThemeSelected = {},
            hourFormat = HourFormat.Twelve,
            onHourFormatSelected = {},
            onNavigateTo = {}
        )
    }
}
