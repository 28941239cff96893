/*
 * Composable row for one forecast day: the icon mapped by LocalWeatherIconMapper sits to the left
 * of the DayContentInfo text, and both are centered vertically.
 */
package lanlarel.forecast.weather.simple.presentation.home.ui.components.day.content

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import lanlarel.forecast.weather.simple.domain.UnitManager
import lanlarel.forecast.weather.simple.domain.models.DayWeatherModel
import lanlarel.forecast.weather.simple.presentation.utils.LocalWeatherIconMapper

/**
 * The day's weather icon, taken from its weather code, next to the day's summary.
 */
@Composable
fun DayContent(
    model: DayWeatherModel,
    unitManager: UnitManager
) {
    val weatherIconMapper = LocalWeatherIconMapper.current
    Row(verticalAlignment = Alignment.CenterVertically) {
        // model.iconName is passed as the code, and true is handed unchanged to
        // getResourceFromCodeOrDefault.
        DayContentImage(weatherIconMapper.getResourceFromCodeOrDefault(model.iconName, true))
        DayContentInfo(unitManager, model)
    }
}
