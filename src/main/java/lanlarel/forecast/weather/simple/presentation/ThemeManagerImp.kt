/*
 * Maps the app's ThemeMode choices onto AppCompat night modes, with System as the default and
 * first in the offered list.
 */
package lanlarel.forecast.weather.simple.presentation

import androidx.appcompat.app.AppCompatDelegate

import lanlarel.forecast.weather.simple.domain.models.ThemeMode
import lanlarel.forecast.weather.simple.domain.use_cases.themes.ThemeManager

/**
 * Applies a theme through AppCompatDelegate's night mode, so it must be called on the main thread.
 */
class ThemeManagerImp : ThemeManager {

    override fun changeTheme(theme: ThemeMode) {
        // Because this when is used as an expression, it must cover every ThemeMode, so a new
        // value fails to compile until it is mapped.
        AppCompatDelegate.setDefaultNightMode(
            when (theme) {
                ThemeMode.Light -> AppCompatDelegate.MODE_NIGHT_NO
                ThemeMode.Dark -> AppCompatDelegate.MODE_NIGHT_YES
                ThemeMode.System -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }

    override fun getDefaultTheme(): ThemeMode = ThemeMode.System

    override fun getThemeList(): List<ThemeMode> = listOf(ThemeMode.System, ThemeMode.Light, ThemeMode.Dark)
}
