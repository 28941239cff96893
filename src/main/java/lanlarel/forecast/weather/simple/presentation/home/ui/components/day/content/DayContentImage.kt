/*
 * Draws a drawable resource as a fixed-size decorative image for a day's content. The preview
 * renders it inside the app theme with a clear-day icon.
 */
package lanlarel.forecast.weather.simple.presentation.home.ui.components.day.content

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import lanlarel.forecast.weather.simple.R
import lanlarel.forecast.weather.simple.presentation.theme.SimpleWeatherTheme

@Preview(showBackground = true)
@Composable
fun DayContentImagePreview() {
    SimpleWeatherTheme {
        DayContentImage(R.drawable.ic_weather_clear_day)
    }
}

@Composable
fun DayContentImage(
    @DrawableRes
    resourceId: Int,
    modifier : Modifier = Modifier
) {
    // The caller's modifier comes first and the fixed 76 by 74 dp size is chained after it. A null
    // contentDescription keeps the image out of accessibility announcements.
    Image(
        modifier = modifier
            .width(76.dp)
            .height(74.dp),
        painter = painterResource(id = resourceId),
        contentDescription = null
    )
}
