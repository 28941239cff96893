/*
 * Chooses one of two fixed Material 3 color schemes from a dark-mode flag, then wraps the given
 * content in MaterialTheme with that scheme plus the shared shapes and Typography. Both palettes
 * are private and built once, so SimpleWeatherTheme is the only way to reach them. Inside the
 * theme, every descendant gets ClearRippleTheme as its ripple theme. The file-wide
 * DEPRECATION_ERROR suppression covers the LocalRippleTheme usage below.
 */
@file:Suppress("DEPRECATION_ERROR")
package lanlarel.forecast.weather.simple.presentation.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

// --------------------------
// DARK THEME
// --------------------------
private val DarkColorPalette = darkColorScheme(
    // Primary
    primary = blue500,
    onPrimary = textPrimaryOnDark,
    primaryContainer = blue500,
    onPrimaryContainer = textPrimaryOnDark,

    // Secondary
    secondary = Blue300,
    onSecondary = textPrimaryOnDark,
    secondaryContainer = background300,

    // Tertiary
    tertiaryContainer = background400,

    // Surface / Background
    background = Color.Black,
    onBackground = textPrimaryOnDark,
    surface = Black300,
    onSurface = textSecondaryOnDark,

    // Outline
    outline = accentAlternativeDark
)

// --------------------------
// LIGHT THEME
// --------------------------
private val LightColorPalette = lightColorScheme(
    // Primary
    primary = Blue300,
    onPrimary = Color.White,
    primaryContainer = Blue300,
    onPrimaryContainer = textPrimaryOnLight,

    // Secondary
    secondary = Blue300,
    onSecondary = textSecondaryOnLight,
    secondaryContainer = white100,

    // Tertiary
    tertiaryContainer = background200,

    // Surface / Background
    background = white110,
    onBackground = textPrimaryOnLight,
    surface = Color.White,
    onSurface = textSecondaryOnLight,

    // Outline
    outline = accentAlternative
)

/**
 * darkTheme defaults to the system setting read during composition; previews or tests can pass it
 * explicitly to force either palette.
 */
@Composable
fun SimpleWeatherTheme(
    darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit
) {
    // Color slots left unset in either palette keep the Material defaults from darkColorScheme or
    // lightColorScheme.
    val colors = if (darkTheme) {
        DarkColorPalette
    } else {
        LightColorPalette
    }

    MaterialTheme(
        colorScheme = colors, shapes = shapes, typography = Typography
    ) {
        // The provider is nested inside MaterialTheme, so the ripple override reaches only the
        // caller's content.
        CompositionLocalProvider(LocalRippleTheme provides ClearRippleTheme, content = content)
    }
}
