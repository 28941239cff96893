/*
 * Maps each unit system to a stored numeric code and a localized display label. Codes go out
 * through getInt and come back through getUnitFromInteger, and an unknown code throws instead of
 * falling back to a default.
 */
package lanlarel.forecast.weather.simple.domain.models

import lanlarel.forecast.weather.simple.BaseApplication
import lanlarel.forecast.weather.simple.R
import lanlarel.forecast.weather.simple.presentation.settings.IsOption

enum class UnitMode(var value: String): IsOption {
    Metric("0"),
    Imperial("1"),
    Uk("2");

    /**
     * The label is read from string resources through the application context, so it follows the
     * app's current locale.
     */
    override fun getName() : String = when (this) {
        Metric -> BaseApplication.applicationContext().getString(R.string.settings_metric)
        Imperial -> BaseApplication.applicationContext().getString(R.string.settings_imperial)
        Uk -> BaseApplication.applicationContext().getString(R.string.settings_uk)
    }

    companion object {
        /**
         * Matches by converting the int to its string form and comparing it with each code. For
         * example, 1 becomes "1" and yields Imperial, while 3 or -1 throws
         * IllegalArgumentException.
         */
        fun getUnitFromInteger(type: Int): UnitMode {
            return when (type.toString()) {
                Metric.value -> {
                    Metric
                }
                Imperial.value -> {
                    Imperial
                }
                Uk.value -> {
                    Uk
                }
                else -> {
                    throw IllegalArgumentException("Type: $type is not a valid argument for a Unit");
                }
            }
        }
    }

    /**
     * Parses the string code back, so Uk gives 2, the inverse of getUnitFromInteger.
     */
    override fun getInt(): Int = value.toInt()
}
