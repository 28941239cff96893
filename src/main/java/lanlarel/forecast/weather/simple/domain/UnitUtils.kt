/*
 * Rounding helpers: floats round half-up through their decimal string form, and temperature
 * strings round to whole numbers.
 */
package lanlarel.forecast.weather.simple.domain

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

object UnitUtils {

    fun getMillimetersFromCm(cm: Float): Float {
        return round(cm * 10.0f, 2)
    }

    fun round(result: Float, scale: Int = 2): Float {
        // Building the BigDecimal from toString() makes 2.675f round to 2.68 instead of following
        // its inexact binary value.
        return BigDecimal(result.toString()).setScale(scale, RoundingMode.HALF_UP).toFloat()
    }

    fun getRoundedTemperature(temperature: String): String {
        return temperature.toDouble().roundToInt().toString()
    }

}
