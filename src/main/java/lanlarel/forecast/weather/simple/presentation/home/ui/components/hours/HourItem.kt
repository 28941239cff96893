/*
 * Draws one cell of the hourly forecast: the hour label on top, a weather icon under it, then a
 * row with the temperature and, for some hours, a precipitation-chance badge. The icon comes from
 * a weather icon mapper read from the composition, keyed by the model's numeric icon code and a
 * day/night flag. The temperature text is formatted through the given UnitManager. The two
 * previews render the cell in the app theme, with and without the badge.
 */
package lanlarel.forecast.weather.simple.presentation.home.ui.components.hours

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import lanlarel.forecast.weather.simple.domain.UnitManager
import lanlarel.forecast.weather.simple.domain.models.HourlyWeatherModel
import lanlarel.forecast.weather.simple.domain.models.getPrecipitationChanceFormatted
import lanlarel.forecast.weather.simple.domain.models.getTemperatureFormatted
import lanlarel.forecast.weather.simple.domain.models.isPrecipitationChanceAbove10
import lanlarel.forecast.weather.simple.presentation.home.ui.components.hourWeatherMock
import lanlarel.forecast.weather.simple.presentation.home.ui.components.unitManagerMock
import lanlarel.forecast.weather.simple.presentation.theme.SimpleWeatherTheme
import lanlarel.forecast.weather.simple.presentation.theme.white100
import lanlarel.forecast.weather.simple.presentation.utils.LocalWeatherIconMapper

/**
 * Stateless: everything shown is read from the model and unitManager on each recomposition, so a
 * new model value is enough to refresh the cell.
 */
@Composable
fun HourItem(model: HourlyWeatherModel,  unitManager: UnitManager) {
    Column(
        modifier = Modifier.padding(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = model.hour, color = MaterialTheme.colorScheme.onSurface, fontSize = 12.sp)

        // Reads the mapper provided by the nearest enclosing CompositionLocalProvider, so the
        // icons can differ by where the cell is placed.
        val mapper = LocalWeatherIconMapper.current
        // iconName must be an integer string; toInt throws NumberFormatException otherwise, which
        // is not caught here.
        val iconCode = model.iconName.toInt()
        // Falls back to the day icon if the flag can't be read
        val isDay = runCatching { model.isDayLight.toBoolean() }.getOrDefault(true)
        Image(
            modifier = Modifier.size(40.dp),
            painter = painterResource(id = mapper.getResourceFromWeatherCode(iconCode, isDay)),
            contentDescription = null
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = model.getTemperatureFormatted(unitManager), color = MaterialTheme.colorScheme.onBackground, fontSize = 12.sp)
            // The badge and its 2.dp spacer appear together, only when this check passes;
            // otherwise the row holds just the temperature.
            if (model.isPrecipitationChanceAbove10()) {
                Spacer(Modifier.width(2.dp))
                Text(
                    text = model.getPrecipitationChanceFormatted(),
                    modifier = Modifier.clip(RoundedCornerShape(40))
                        .background(MaterialTheme.colorScheme.secondary)
                        .padding(1.dp),
                    fontSize = 12.sp,
                    color = white100
                )
            }
        }
    }
}

@Preview
@Composable
fun HourItemPreview() {
    SimpleWeatherTheme {
        HourItem(hourWeatherMock, unitManagerMock)
    }
}

@Preview
@Composable
fun HourItemPrecipitationAbove10Preview() {
    SimpleWeatherTheme {
        // Sets precipitationChance to "30", which is meant to pass the above-10 check so this
        // preview shows the badge branch.
        HourItem(hourWeatherMock.copy(precipitationChance = "30"), unitManagerMock)
    }
}
