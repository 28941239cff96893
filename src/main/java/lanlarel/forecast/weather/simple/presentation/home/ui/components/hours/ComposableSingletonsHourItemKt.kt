package lanlarel.forecast.weather.simple.presentation.home.ui.components.hours

import androidx.compose.runtime.Composable

/**
 * Holds the same lambda object as HourItemLambda1; nothing is copied.
 */
internal val lambda1: @Composable () -> Unit = HourItemLambda1

internal val lambda2: @Composable () -> Unit = HourItemLambda2
