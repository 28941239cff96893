/*
 * Renders SettingsScreen for the IDE preview with imperial units, dark theme and 24-hour format
 * passed in as fixed values.
 */
package lanlarel.forecast.weather.simple.presentation.settings.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import lanlarel.forecast.weather.simple.domain.models.HourFormat
import lanlarel.forecast.weather.simple.domain.models.ThemeMode
import lanlarel.forecast.weather.simple.domain.models.UnitMode

@Preview
@Composable
fun SettingScreenPreview() {
    // Every callback is empty, so picking an option never changes the selection shown.
    SettingsScreen(
        unitMode = UnitMode.Imperial,
        onUnitSelected = {},
        themeMode = ThemeMode.Dark,
        onThemeSelected = {},
        hourFormat = HourFormat.TwentyFour,
        onHourFormatSelected = {},
        onNavigateTo = {}
    )
}
