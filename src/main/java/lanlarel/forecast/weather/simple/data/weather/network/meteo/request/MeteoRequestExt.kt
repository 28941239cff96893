/*
 * Extensions map each UnitMode to the unit strings used in meteo weather requests: Metric and Uk
 * both give celsius, kmh and mm, while Imperial gives fahrenheit, mph and inch.
 */
package lanlarel.forecast.weather.simple.data.weather.network.meteo.request

import lanlarel.forecast.weather.simple.domain.models.UnitMode

fun UnitMode.toFarenheitOrCelsius(): String {
    return when (this) {
        UnitMode.Metric, UnitMode.Uk -> "celsius"
        UnitMode.Imperial -> "fahrenheit"
    }
}

fun UnitMode.toWindSpeed(): String {
    return when (this) {
        UnitMode.Metric, UnitMode.Uk -> "kmh"
        UnitMode.Imperial -> "mph"
    }
}

fun UnitMode.toPrecipitation(): String {
    return when (this) {
        UnitMode.Metric, UnitMode.Uk -> "mm"
        UnitMode.Imperial -> "inch"
    }
}
