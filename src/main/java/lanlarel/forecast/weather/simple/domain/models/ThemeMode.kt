/*
 * Models three theme choices as settings options. Each carries a numeric code stored as text and
 * maps to a localized label read through the application context.
 */
package lanlarel.forecast.weather.simple.domain.models

import lanlarel.forecast.weather.simple.BaseApplication
import lanlarel.forecast.weather.simple.R
import lanlarel.forecast.weather.simple.presentation.settings.IsOption

enum class ThemeMode(var type: String) : IsOption {
    Light("0"), Dark("1"), System("2");

    companion object {

        /**
         * Turns the int into text and compares it with each constant's type, so 1 returns Dark and
         * any code other than 0, 1 or 2 throws IllegalArgumentException.
         */
        fun getThemeFromType(type: Int): ThemeMode {
            val themeStr = type.toString()
            return when {
                themeStr == System.type -> System
                themeStr == Light.type -> Light
                themeStr == Dark.type -> Dark
                else -> throw IllegalArgumentException("Type: $type is not a valid argument to create ThemeType")
            }
        }

    }

    override fun getName(): String {
        return getDesc()
    }

    /**
     * Parses type back into an int, undoing getThemeFromType: Dark gives 1.
     */
    override fun getInt(): Int {
        return type.toInt()
    }

    /**
     * Reads the label from string resources on every call, so the application context must be
     * ready first.
     */
    fun getDesc(): String {
        return when (this) {
            Light -> BaseApplication.applicationContext().getString(R.string.settings_theme_light)
            Dark -> BaseApplication.applicationContext().getString(R.string.settings_dark)
            System -> BaseApplication.applicationContext().getString(R.string.settings_theme_follow_system)
        }
    }
}
