/*
 * Draws a full-width rounded card whose inner box is painted with a horizontal gradient picked by
 * the system dark or light setting, with caller-supplied content drawn on top. When no content is
 * given, DefaultText shows the title in uppercase. A preview renders the card inside the app theme
 * with a no-data string.
 */
package lanlarel.forecast.weather.simple.presentation.home.ui.components.day.content

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme as Material3Theme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import lanlarel.forecast.weather.simple.R
import lanlarel.forecast.weather.simple.presentation.theme.Background250
import lanlarel.forecast.weather.simple.presentation.theme.Blue300
import lanlarel.forecast.weather.simple.presentation.theme.Blue400
import lanlarel.forecast.weather.simple.presentation.theme.Blue600
import lanlarel.forecast.weather.simple.presentation.theme.SimpleWeatherTheme
import lanlarel.forecast.weather.simple.presentation.utils.UIModePreviews

/**
 * The default content lambda captures title and textAlign, so those two parameters only take
 * effect when content is omitted; passing content makes them unused.
 */
@Composable
fun SkyCard(
    modifier: Modifier = Modifier,
    title: String = "",
    textAlign: TextAlign = TextAlign.Center,
    shape: Shape = RoundedCornerShape(10.dp),
    content: @Composable () -> Unit = { DefaultText(title, textAlign) }
) {
    // The same shape goes to background and to Card, so the primary-colored fill behind the card
    // follows its rounded corners.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colors.primary,
                shape = shape
            ),
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = Material3Theme.colorScheme.surface,
            contentColor = Material3Theme.colorScheme.onPrimaryContainer
        ),
        elevation = CardDefaults.elevatedCardElevation(),
        border = null
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    brush = if (isSystemInDarkTheme()) {
                        Brush.horizontalGradient(
                            0.3f to Blue600.copy(alpha = 1f),
                            1.0f to Blue400
                        )
                    } else {
                        Brush.horizontalGradient(
                            0.3f to Blue300.copy(alpha = 1f),
                            1.0f to Background250
                        )
                    }
                )
        ) {
            // The box wraps content, so the gradient's height follows whatever the content
            // measures.
            content()
        }
    }
}

@Composable
fun DefaultText(title: String, textAlign: TextAlign) {
    // Kotlin's uppercase() is locale-independent, so the title's casing does not change with the
    // device language.
    Text(
        title.uppercase(),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 6.dp, vertical = 2.dp),
        color = MaterialTheme.colors.onPrimary,
        textAlign = textAlign,
        style = Material3Theme.typography.titleLarge
    )
}

@UIModePreviews
@Composable
fun DayTextPreview() {
    SimpleWeatherTheme {
        // The trailing lambda replaces the default content, so title stays at its empty default
        // and is not shown.
        SkyCard(modifier = Modifier.padding(10.dp)) {
            DefaultText(stringResource(R.string.no_data), TextAlign.Center)
        }
    }
}
