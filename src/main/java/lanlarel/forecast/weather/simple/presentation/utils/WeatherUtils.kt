/*
 * Checks whether a precipitation-chance string reaches 10, with empty or "*" counting as false.
 */
package lanlarel.forecast.weather.simple.presentation.utils

object WeatherUtils {

    fun isPrecipitationChanceAbove10(precipitationChance: String): Boolean {
        return precipitationChance.isNotEmpty() && precipitationChance != "*" && precipitationChance.toInt() >= 10
    }

}
