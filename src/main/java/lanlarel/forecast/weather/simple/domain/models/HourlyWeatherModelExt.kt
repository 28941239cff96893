/*
 * Display helpers for one forecast hour: the temperature goes through UnitManager, while the
 * precipitation chance is shown or tested without any unit conversion.
 */
package lanlarel.forecast.weather.simple.domain.models

import lanlarel.forecast.weather.simple.domain.UnitManager
import lanlarel.forecast.weather.simple.presentation.utils.WeatherUtils

fun HourlyWeatherModel.getTemperatureFormatted(manager: UnitManager): String {
    // Unit conversion and formatting are delegated to the manager, which receives the raw
    // temperature string.
    return manager.getTemperature(temperature)
}

fun HourlyWeatherModel.getPrecipitationChanceFormatted(): String {
    // Appends a percent sign to the raw value, e.g. "40" becomes "40%".
    return "$precipitationChance" + "%"
}

fun HourlyWeatherModel.isPrecipitationChanceAbove10(): Boolean {
    // The raw string goes to WeatherUtils, which decides the threshold test.
    return WeatherUtils.isPrecipitationChanceAbove10(this.precipitationChance)
}
