package lanlarel.forecast.weather.simple.presentation.utils

import androidx.compose.ui.tooling.preview.Preview

/**
 * Helper preview annotation to show how a composable looks like with different font scales.
 * It can be used to quickly check in one preview how a composable looks like depending on font scaling.
 */
@Preview(
    name = "Font scale 0.5x",
    group = "FontScale",
    fontScale = 0.5f,
    showBackground = true,
)
@Preview(
    name = "Font scale 1.0x (Normal)",
    group = "FontScale",
    fontScale = 1f,
    showBackground = true,
)
@Preview(
    name = "Font scale 1.5x",
    group = "FontScale",
    fontScale = 1.5f,
    showBackground = true,
)
@Preview(
    name = "Font scale 2.0x",
    group = "FontScale",
    fontScale = 2f,
    showBackground = true,
)
/**
 * Renders the annotated composable at half, normal, one and a half and double font scale, grouped
 * together under FontScale.
 */
annotation class FontScalePreviews
