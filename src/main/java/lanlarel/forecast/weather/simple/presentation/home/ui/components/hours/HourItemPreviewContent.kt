/*
 * Both values alias the lambdas defined beside them unchanged, adding no wrapper or parameters.
 */
package lanlarel.forecast.weather.simple.presentation.home.ui.components.hours

import androidx.compose.runtime.Composable

/**
 * Preview content for HourItem, at a low and at a high temperature.
 */
internal val lowTemperaturePreview: @Composable () -> Unit = hourItemLowTemperature

internal val highTemperaturePreview: @Composable () -> Unit = hourItemHighTemperature
