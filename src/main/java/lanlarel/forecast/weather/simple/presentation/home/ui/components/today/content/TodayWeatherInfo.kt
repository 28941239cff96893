/*
 * Shows today's weather summary as one centered column: an icon, a condition description, the main
 * temperature, and optional feels-like and high/low rows. TodayWeatherInfo gets the icon mapper
 * from a composition local and gets its text from resources and the Context. It formats every
 * temperature through the model's extension functions, using the UnitManager passed in. The
 * previews wrap it in SimpleWeatherTheme and feed it mock models and a PreviewUnitManager.
 */
package lanlarel.forecast.weather.simple.presentation.home.ui.components.today.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import lanlarel.forecast.weather.simple.R
import lanlarel.forecast.weather.simple.domain.UnitManager
import lanlarel.forecast.weather.simple.domain.models.CurrentWeatherModel
import lanlarel.forecast.weather.simple.domain.models.getFeelsLikeTemperature
import lanlarel.forecast.weather.simple.domain.models.getMaxTemperature
import lanlarel.forecast.weather.simple.domain.models.getMinTemperature
import lanlarel.forecast.weather.simple.domain.models.getTemperature
import lanlarel.forecast.weather.simple.presentation.home.ui.components.getCurrentWeatherMock
import lanlarel.forecast.weather.simple.presentation.home.ui.components.day.content.TemperatureText
import lanlarel.forecast.weather.simple.presentation.theme.SimpleWeatherTheme
import lanlarel.forecast.weather.simple.presentation.utils.DevicesPreviews
import lanlarel.forecast.weather.simple.presentation.utils.LocalWeatherIconMapper
import lanlarel.forecast.weather.simple.presentation.utils.UIModePreviews
import lanlarel.forecast.weather.simple.presentation.utils.toCodeDescription

/**
 * Renders one CurrentWeatherModel. The rows for feels-like and for high/low appear only when the
 * fields behind them hold non-empty strings.
 */
@Composable
fun TodayWeatherInfo(currentWeather: CurrentWeatherModel, unitManager: UnitManager, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val iconMapper = LocalWeatherIconMapper.current
        // The mapper takes the icon name and a day flag. If converting isDay to a Boolean throws,
        // runCatching falls back to true, so the day variant of the icon is used.
        val weatherIconRes = iconMapper.getResourceFromCodeOrDefault(
            currentWeather.iconName,
            runCatching { currentWeather.isDay.toBoolean() }.getOrDefault(true)
        )
        Image(
            painter = painterResource(weatherIconRes),
            modifier = Modifier
                .width(100.dp)
                .height(100.dp),
            contentDescription = null
        )

        // The description field must hold an integer weather code. toInt parses it and
        // toCodeDescription turns that code into localized text using the current Context.
        Text(
            text = currentWeather.description.toInt().toCodeDescription(LocalContext.current),
            color = MaterialTheme.colorScheme.onSecondary,
            fontSize = 16.sp
        )

        Spacer(modifier = Modifier.height(4.dp))

        Text(
            text = currentWeather.getTemperature(unitManager),
            color = MaterialTheme.colorScheme.onSecondary,
            fontSize = 32.sp
        )

        // An empty feelsLikeTemperature string stands for no value, so the whole row is left out
        // instead of showing an empty formatted temperature.
        if (currentWeather.feelsLikeTemperature.isNotEmpty()) {
            Text(
                text = stringResource(
                    R.string.weather_feels_like,
                    currentWeather.getFeelsLikeTemperature(unitManager)
                ),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp
            )
        }

        // The high/low row needs both bounds. If either string is empty, both the row and its 8dp
        // spacer are skipped, so no gap is left behind.
        if (currentWeather.lowTemperature.isNotEmpty() && currentWeather.highTemperature.isNotEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The maximum comes first with the up arrow. The minimum follows after a 30dp gap
                // with the down arrow, and both use the same size and weight.
                TemperatureText(
                    currentWeather.getMaxTemperature(unitManager),
                    R.drawable.ic_up,
                    16.sp,
                    FontWeight.Bold
                )

                Spacer(modifier = Modifier.width(30.dp))

                TemperatureText(
                    currentWeather.getMinTemperature(unitManager),
                    R.drawable.ic_down,
                    16.sp,
                    FontWeight.Bold
                )
            }
        }
        // This trailing 32dp space is added in every case, whichever optional rows were shown.
        Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * The preview annotations render the full layout with the default mock across several UI modes and
 * device configurations.
 */
@UIModePreviews
@DevicesPreviews
@Composable
fun TodayWeatherPreview() {
    SimpleWeatherTheme {
        TodayWeatherInfo(
            currentWeather = getCurrentWeatherMock(),
            unitManager = PreviewUnitManager()
        )
    }
}

/**
 * An empty feels-like value exercises the branch that hides that row.
 */
@UIModePreviews
@Composable
fun TodayWeatherNoFeelsLikePreview() {
    SimpleWeatherTheme {
        TodayWeatherInfo(
            currentWeather = getCurrentWeatherMock(true),
            unitManager = PreviewUnitManager()
        )
    }
}
