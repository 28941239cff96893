/*
 * Supplies a ripple theme with a transparent color and zero alpha for pressed, focused, dragged
 * and hovered states, so ripples drawn under it stay invisible; deprecation errors are suppressed
 * for the file so RippleTheme still compiles.
 */
@file:Suppress("DEPRECATION_ERROR")
package lanlarel.forecast.weather.simple.presentation.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ClearRippleTheme : RippleTheme {
    @Composable
    override fun defaultColor(): Color = Color.Transparent

    @Composable
    override fun rippleAlpha(): RippleAlpha =
        RippleAlpha(
            pressedAlpha = 0.0f,
            focusedAlpha = 0.0f,
            draggedAlpha = 0.0f,
            hoveredAlpha = 0.0f
        )
}
