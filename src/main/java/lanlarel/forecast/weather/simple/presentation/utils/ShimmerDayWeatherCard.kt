/*
 * Provides loading placeholders that all rest on the shimmerEffect modifier. ShimmerToday is one
 * full-width block 300dp tall, and ShimmerDayCard is a column holding the shared row of six
 * shimmer boxes. shimmerEffect remembers the size of whatever it decorates and animates a
 * horizontal offset from that width. It then paints a light-dark-light grey gradient that starts
 * at that offset.
 */
package lanlarel.forecast.weather.simple.presentation.utils

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/**
 * Placeholder for the current weather while it loads.
 */
@Composable
fun ShimmerToday() {
    Box(
        modifier = Modifier
            .padding(bottom = 16.dp)
            .fillMaxWidth()
            .height(300.dp)
            .shimmerEffect()
    )
}

/**
 * Placeholder for one day card while it loads: a row of shimmer boxes.
 */
@Composable
fun ShimmerDayCard(modifier: Modifier) {
    Column(modifier = modifier.fillMaxWidth(), content = shimmerDayCardRow)
}

/**
 * Paints a grey gradient that sweeps from left to right, over and over.
 */
fun Modifier.shimmerEffect(): Modifier = composed {
    // The size starts at zero and is updated by onGloballyPositioned after layout. Until the real
    // size is known, the animation range is zero and the gradient does not move.
    var size by remember { mutableStateOf(IntSize.Zero) }
    val transition = rememberInfiniteTransition(label = "shimmer")
    // For a box 100 px wide, the offset runs from -200 to 200 every 1000 ms and then restarts.
    // Because the gradient spans offset to offset plus width, its dark middle lies outside the box
    // at both ends of the sweep.
    val startOffsetX by transition.animateFloat(
        initialValue = -2 * size.width.toFloat(),
        targetValue = 2 * size.width.toFloat(),
        animationSpec = infiniteRepeatable(animation = tween(1000)),
        label = "shimmer"
    )
    background(
        brush = Brush.linearGradient(
            colors = listOf(Color(0xFFB8B5B5), Color(0xFF8F8B8B), Color(0xFFB8B5B5)),
            start = Offset(startOffsetX, 0f),
            end = Offset(startOffsetX + size.width.toFloat(), size.height.toFloat())
        )
    ).onGloballyPositioned { size = it.size }
}
