/*
 * Fills the available space with a vertical gradient from the theme's secondary container color to
 * its tertiary container color, and lays content out with 8 dp of horizontal padding; a preview
 * shows it with sample text.
 */
package lanlarel.forecast.weather.simple.presentation.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun SkySurface(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    // The background comes before the padding, so the gradient covers the whole box while only the
    // content is inset.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(
                        MaterialTheme.colorScheme.secondaryContainer,
                        MaterialTheme.colorScheme.tertiaryContainer
                    )
                )
            )
            .padding(horizontal = 8.dp),
        content = content
    )
}

@Composable
@Preview
fun SkySurfacePreview() {
    SkySurface {
        Text("Hello")
    }
}
