/*
 * Lists the two hour display formats as settings options, each keyed by a digit string. getInt
 * parses that string, and getModelFromInteger maps the number back, so the two round-trip. getName
 * looks up its label in string resources on every call rather than storing it.
 */
package lanlarel.forecast.weather.simple.domain.models

import lanlarel.forecast.weather.simple.BaseApplication
import lanlarel.forecast.weather.simple.R
import lanlarel.forecast.weather.simple.presentation.settings.IsOption

enum class HourFormat(var value: String) : IsOption {
    Twelve("0"),
    TwentyFour("1");

    override fun getName(): String {
        return "${when (this) {
            Twelve -> {
                BaseApplication.applicationContext().getString(R.string.settings_hour_format_12)
            }
            TwentyFour -> {
                BaseApplication.applicationContext().getString(R.string.settings_metric_24)
            }
        }}"
    }

    override fun getInt(): Int = value.toInt()

    companion object {
        // Matches the number's string form against each value, so 1 becomes "1" and gives
        // TwentyFour. Any other number, such as 2 or -1, throws IllegalArgumentException.
        fun getModelFromInteger(type: Int): HourFormat {
            return when (type.toString()) {
                Twelve.value -> {
                    Twelve
                }
                TwentyFour.value -> {
                    TwentyFour
                }
                else -> {
                    throw IllegalArgumentException("Type: $type is not a valid argument for a HourFormat")
                }
            }
        }
    }
}
