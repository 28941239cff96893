/*
 * Lays out one detail line for a day: a 30 dp icon, a gap of at least 6 dp, then 12 sp text, with
 * colors chosen by the caller. The preview shows a water-drop icon tinted blue next to a white
 * millimeter amount, inside the app theme under the UIModePreviews annotation.
 */
package lanlarel.forecast.weather.simple.presentation.home.ui.components.day.content

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import lanlarel.forecast.weather.simple.R
import lanlarel.forecast.weather.simple.presentation.theme.SimpleWeatherTheme
import lanlarel.forecast.weather.simple.presentation.utils.UIModePreviews

@UIModePreviews
@Composable
fun DayContentItemPreview() {
    SimpleWeatherTheme {
        DayContentItem(
            modifier = Modifier,
            icon = R.drawable.ic_water_drop,
            text = "0.00 mm",
            textColor = Color.White,
            iconColor = Color(0xFF428AFF)
        )
    }
}

@Composable
fun DayContentItem(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    text: String,
    textColor: Color,
    iconColor: Color?
) {
    // IntrinsicSize.Max makes the row exactly as wide as its children need, which is icon plus gap
    // plus full text, rather than stretching to the space available. The padding is applied
    // outside that measured width.
    Row(
        modifier = modifier
            .padding(horizontal = 4.dp, vertical = 2.dp)
            .width(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When iconColor is null, colorFilter stays null and the drawable keeps its own colors.
        Image(
            modifier = Modifier.size(30.dp),
            painter = painterResource(id = icon),
            contentDescription = null,
            // Tint only when an icon color is given
            colorFilter = iconColor?.let { ColorFilter.tint(it) }
        )
        // The Spacer has no content, so its 6 dp minimum width is what separates the icon from the
        // text.
        Spacer(modifier = Modifier.defaultMinSize(minWidth = 6.dp))
        // Longer text widens the row, because the row's width follows its children's intrinsic
        // widths.
        Text(
            text = text,
            color = textColor,
            fontSize = 12.sp,
        )
    }
}
