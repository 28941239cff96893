/*
 * Abstracts applying a theme and supplying the default and available themes.
 */
package lanlarel.forecast.weather.simple.domain.use_cases.themes

import lanlarel.forecast.weather.simple.domain.models.ThemeMode

interface ThemeManager {
    fun changeTheme(theme: ThemeMode)
    fun getDefaultTheme(): ThemeMode
    fun getThemeList(): List<ThemeMode>
}
