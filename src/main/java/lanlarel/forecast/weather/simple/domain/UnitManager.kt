/*
 * Turns raw numeric measurement strings into display text for the unit mode stored in
 * PreferencesRepository. Each method reads the mode afresh on every call, converts the number
 * where that mode calls for it, and rounds it through UnitUtils. Some methods also append a unit
 * label, while separate label getters let callers place units themselves. Parse failures are
 * logged through MyLogger and not thrown, so unparsable input falls back to the original or partly
 * processed string. The exception is the wind direction in getWindSpeedWithDirection.
 */
package lanlarel.forecast.weather.simple.domain

import android.content.res.Resources
import lanlarel.forecast.weather.simple.R
import lanlarel.forecast.weather.simple.domain.models.UnitMode
import lanlarel.forecast.weather.simple.domain.repositories.PreferencesRepository
import lanlarel.forecast.weather.simple.logger.MyLogger

class UnitManager(
        private val preferencesRepo: PreferencesRepository,
        private val logger: MyLogger
) {

    /**
     * In Uk mode, visibility is divided by 1.609; Metric and Imperial keep the value as given. It
     * is then rounded to a whole number, so Uk "10" gives "6.22" and then "6 miles", and Metric
     * "10.4" gives "10 km".
     */
    fun processVisibility(value: String): String {
        var value = value
        try {
            when (preferencesRepo.getUnit()) {
                UnitMode.Metric, UnitMode.Imperial -> { }
                UnitMode.Uk -> value = convertFromMetricToImperial(value)
            }
        } catch (e: Exception) {
            logger.log(e)
        }
        try {
            // Rounding runs on the converted or original string; if that string cannot be parsed,
            // it stays unrounded but still gets a unit label.
            value = UnitUtils.round(value.toFloat(), 0).toInt().toString()
        } catch (e: Exception) {
            logger.log(e)
        }
        val unit = when (preferencesRepo.getUnit()) {
            UnitMode.Metric -> "km"
            UnitMode.Imperial, UnitMode.Uk -> "miles"
        }
        return "$value $unit"
    }

    fun getTemperature(temperature: String): String {
        // Rounds to the nearest whole number and appends the label, so "21.5" gives "22°". If
        // parsing fails, the original string keeps its label.
        return processTemperature(temperature) + getTemperatureUnit()
    }

    private fun getTemperatureUnit(): String {
        // Every mode maps to the same bare degree sign, so no C or F letter is ever shown.
        return when (preferencesRepo.getUnit()) {
            UnitMode.Metric, UnitMode.Imperial, UnitMode.Uk -> "°"
        }
    }

    fun getWindUnit(): String {
        return when (preferencesRepo.getUnit()) {
            UnitMode.Metric -> "km/h"
            UnitMode.Imperial, UnitMode.Uk -> "mph"
        }
    }

    fun processBarometer(barometer: String): String {
        return try {
            // Reuses the temperature rounding to get a whole number, so "1013.6" becomes "1014".
            // Unparsable input is logged and returned unchanged.
            UnitUtils.getRoundedTemperature(barometer).toInt().toString()
        } catch (e: Exception) {
            logger.log(e)
            barometer
        }
    }

    fun getBarometerUnit(): String {
        return "mbar"
    }

    fun getHumidityUnit(): String {
        return "%"
    }

    fun processRain(rainInMM: String): String {
        // Passes the value through with no conversion or rounding in any mode.
        return rainInMM
    }


    fun getRain(): String {
        return when (preferencesRepo.getUnit()) {
            UnitMode.Metric, UnitMode.Uk -> "mm"
            UnitMode.Imperial -> "in"
        }
    }

    fun getSnow(): String {
        return when (preferencesRepo.getUnit()) {
            UnitMode.Metric, UnitMode.Uk -> "cm"
            UnitMode.Imperial -> "in"
        }
    }

    private fun processTemperature(temperature: String): String {
        var result = temperature
        try {
            result = UnitUtils.getRoundedTemperature(result)
        } catch (e: Exception) {
            logger.log(e)
        }
        return result
    }

    fun processWind(wind: String): String {
        // Only Uk converts from km/h to mph. The chosen value is then rounded to a whole number,
        // so Uk "20" gives "12.43" and then "12".
        val value = when (preferencesRepo.getUnit()) {
            UnitMode.Metric -> wind
            UnitMode.Imperial -> wind
            UnitMode.Uk -> convertFromMetricToImperial(wind)
        }
        // The fallback is the raw input rather than the converted value, so a rounding failure
        // shows the unconverted figure.
        var result = wind
        try {
            result = UnitUtils.round(value.toFloat(), 0).toInt().toString()
        } catch (e: Exception) {
            logger.log(e)
        }
        return result
    }

    /**
     * Divides by 1.609 and rounds to two decimals. Visibility uses this too, not only wind.
     * Unparsable input is logged and returned as is.
     */
    private fun convertFromMetricToImperial(wind: String): String {
        var result = wind
        try {
            val value = wind.toFloat() / 1.609
            result = UnitUtils.round(value.toFloat(), 2).toString()
        } catch (e: Exception) {
            logger.log(e)
        }
        return result
    }

    fun processSnow(snow: String): String {
        var result = snow
        // Both branches round to two decimals with no unit conversion, so "1.236" becomes "1.24".
        when (preferencesRepo.getUnit()) {
            UnitMode.Metric -> try {
                result = UnitUtils.round(result.toFloat(), 2).toString()
            } catch (e: Exception) {
                logger.log(e)
            }
            UnitMode.Imperial, UnitMode.Uk -> try {
                result = UnitUtils.round(result.toFloat(), 2).toString()
            } catch (e: Exception) {
                logger.log(e)
            }
        }
        return result
    }

    fun getWindSpeedWithDirection(resources: Resources, windSpeed: String, windDirection: String): String {
        // windDirection must be an integer string, because toInt() here is not wrapped in a try
        // and throws on anything else.
        val direction = fromWindDegreeToCompassDirection(windDirection.toInt(),
                resources.getString(R.string.wind_directions))
        // Two spaces separate the direction from the rounded speed, which is followed by the
        // getWindUnit label.
        return "$direction  ${processWind(windSpeed)} ${getWindUnit()}"
    }

    // Maps a degree value to one of 8 comma-separated compass directions (45° sectors)
    private fun fromWindDegreeToCompassDirection(windDegree: Int, directions: String): String {
        val arrDirections = directions.split(",")
        // Adding 22 centres each 45° sector on its direction. 0–22° gives step 0, 23–67° gives 1,
        // and 350° gives 8, which the modulo wraps back to index 0. The resource string therefore
        // needs at least 8 comma-separated entries.
        val step = (windDegree + 22) / 45
        return arrDirections[step % 8]
    }

}
