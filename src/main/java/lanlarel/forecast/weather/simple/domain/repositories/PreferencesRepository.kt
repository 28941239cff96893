/*
 * Declares reads and writes of user settings: unit system, theme and hour format. Unlike the other
 * repositories, none of these are suspend functions, so they run on the caller's thread.
 */
package lanlarel.forecast.weather.simple.domain.repositories

import lanlarel.forecast.weather.simple.domain.models.HourFormat
import lanlarel.forecast.weather.simple.domain.models.ThemeMode
import lanlarel.forecast.weather.simple.domain.models.UnitMode
import lanlarel.forecast.weather.simple.domain.use_cases.themes.GetThemeUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.themes.SavePreferredThemeUseCase

interface PreferencesRepository {
    fun getUnit(): UnitMode
    fun saveUnit(mode: UnitMode)
    /**
     * Only getter here whose return type allows null.
     */
    fun getTheme(params: GetThemeUseCase.Params): ThemeMode?
    fun saveTheme(params: SavePreferredThemeUseCase.Params)
    fun getHourFormat(): HourFormat
    fun saveHourFormat(format: HourFormat)
}
