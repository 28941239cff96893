/*
 * Models the settings screen's UI states: an error message, a loading placeholder, or the loaded
 * theme, unit and hour-format choices together.
 */
package lanlarel.forecast.weather.simple.presentation.settings

import lanlarel.forecast.weather.simple.domain.models.HourFormat
import lanlarel.forecast.weather.simple.domain.models.ThemeMode
import lanlarel.forecast.weather.simple.domain.models.UnitMode

sealed class SettingsState {
    data class Error(val message: String) : SettingsState()
    object Loading : SettingsState()
    data class Success(
        val themeMode: ThemeMode,
        val unitMode: UnitMode,
        val hourFormat: HourFormat
    ) :
        SettingsState()
}
