/*
 * Formatting helpers for one day's forecast. The plain text helpers append fixed suffixes to raw
 * model fields, while the unit-aware ones convert through UnitManager and add its unit labels.
 * bindPrecipitation picks rain or snow and hands the finished text to one of two callbacks.
 */
package lanlarel.forecast.weather.simple.domain.models

import lanlarel.forecast.weather.simple.domain.UnitManager
import kotlin.math.roundToInt

/**
 * Gets precipitation probability formatted.
 */
fun DayWeatherModel.getPrecipitationProbabilityText(): String {
    // A space comes before the percent sign, so 40 gives "40 %", unlike the hourly helper's "40%".
    return "$precipitationProbability %"
}

/**
 * Gets UV index formatted.
 */
fun DayWeatherModel.getUvIndexText(): String {
    // Throws NumberFormatException on empty or non-numeric uvIndex; halves round up, e.g. "5.5"
    // gives "UV 6".
    return "UV ${this.uvIndex.toDouble().roundToInt()}"
}

/**
 * Gets humidity index formatted.
 */
fun DayWeatherModel.getHumidityText(): String {
    return "$humidity %"
}

/**
 * Gets wind speed formatted.
 */
fun DayWeatherModel.getWindText(): String {
    // Returns the raw wind value plus a trailing space and no unit; getWindFormatted gives the
    // converted, labelled form.
    return "$windSpeed "
}

/**
 * Snow is reported only when strictly greater than rain; otherwise rain is, and zero rain sends "0
 * <unit>" without calling processRain.
 */
fun DayWeatherModel.bindPrecipitation(unitManager: UnitManager, isRain: (String) -> Unit, isSnow : (String) -> Unit) {
    // Exactly one callback fires per call, and a negative rain value also lands in the zero
    // branch.
    when {
        getSnowFallAsFloat() > getRainFallAsFloat() -> isSnow(getSnowFormatted(getSnowFallAsFloat(), unitManager))
        getRainFallAsFloat() > 0 -> isRain(getRainFormatted(getRainFallAsFloat(), unitManager))
        else -> {
            isRain("0 ${unitManager.getRain()}")
        }
    }
}

/**
 * The amount reaches processRain as its Float text, so 2f arrives as "2.0" and 1.5f as "1.5".
 */
fun DayWeatherModel.getRainFormatted(rainInCm: Float, manager: UnitManager): String {
    return "${manager.processRain(rainInCm.toString())} ${manager.getRain()}"
}

fun DayWeatherModel.getSnowFormatted(snowInCm: Float, manager: UnitManager): String {
    // Same shape as getRainFormatted, using processSnow and the snow unit label.
    return "${manager.processSnow(snowInCm.toString())} ${manager.getSnow()}"
}

fun DayWeatherModel.getWindFormatted(manager: UnitManager) : String{
    return "${manager.processWind(windSpeed)} ${manager.getWindUnit()}"
}

/**
 * Uses the humidity argument, not this model's humidity field.
 */
fun DayWeatherModel.getHumidity(humidity: String, manager: UnitManager): String{
    return "$humidity${manager.getHumidityUnit()}"
}

fun DayWeatherModel.getMinTemperatureFormatted(manager: UnitManager): String{
    return "${manager.getTemperature(this.temperatureLow)}"
}

fun DayWeatherModel.getMaxTemperatureFormatted(manager: UnitManager): String{
    return "${manager.getTemperature(this.temperatureHigh)}"
}
