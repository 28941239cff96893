/*
 * Draws a temperature string followed by a weather icon on one row, with the text in the theme's
 * onSurface colour. Size and weight default to 14 sp and normal, and callers can override them. A
 * preview shows it with a sun icon inside the app theme.
 */
package lanlarel.forecast.weather.simple.presentation.home.ui.components.day.content

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import lanlarel.forecast.weather.simple.R
import lanlarel.forecast.weather.simple.presentation.theme.SimpleWeatherTheme
import lanlarel.forecast.weather.simple.presentation.utils.UIModePreviews

@Composable
fun TemperatureText(
    temperature: String,
    @DrawableRes icon: Int,
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.Normal
) {
    // Centring lines up the text and icon on the row's middle when the icon is taller than the
    // text.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = temperature,
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = fontSize,
            fontWeight = fontWeight
        )
        Image(
            painter = painterResource(id = icon),
            contentDescription = null
        )
    }
}

@Composable
@UIModePreviews
fun TemperaturePreview() {
    SimpleWeatherTheme(content = { TemperatureText("80°", R.drawable.sun_icon) })
}
