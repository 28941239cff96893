/*
 * Draws one weather detail tile as a vertical stack: a small title in the secondary color, a 30dp
 * icon, then the value text. Everything it shows comes from a TodayDetailItemModel. The preview
 * draws a humidity sample inside the app theme.
 */
package lanlarel.forecast.weather.simple.presentation.home.ui.components.today.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import lanlarel.forecast.weather.simple.R
import lanlarel.forecast.weather.simple.presentation.theme.SimpleWeatherTheme
import lanlarel.forecast.weather.simple.presentation.utils.UIModePreviews

@Composable
fun TodayDetailItem(
    modifier: Modifier = Modifier,
    model: TodayDetailItemModel
) {
    // Every child overrides the Start alignment with CenterHorizontally, so the content is
    // centred. The padding is added after the caller's modifier, so it sits inside any size or
    // background the caller set.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.padding(4.dp)
    ) {
        Text(
            text = model.title,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = MaterialTheme.colorScheme.secondary,
            fontSize = 14.sp
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The null content description leaves the icon unannounced, so the title and value texts
        // carry its meaning.
        Image(
            painter = painterResource(id = model.image),
            contentDescription = null,
            modifier = Modifier
                .size(30.dp)
                .align(Alignment.CenterHorizontally)
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The value uses onSecondary and the default font size, unlike the 14sp title, and
        // TextAlign.Center centres it when it wraps.
        Text(
            text = model.value,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = MaterialTheme.colorScheme.onSecondary,
            textAlign = TextAlign.Center
        )
    }
}

@UIModePreviews
@Composable
fun TodayDetailItemPreview() {
    val todayDetailItemModel = TodayDetailItemModel(
        title = "Humidity",
        image = R.drawable.ic_humidity_small,
        value = "60%"
    )
    SimpleWeatherTheme {
        TodayDetailItem(model = todayDetailItemModel)
    }
}
