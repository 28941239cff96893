package lanlarel.forecast.weather.simple.presentation.settings

/**
 * Shared contract for user preference options that expose both a display-friendly
 * [name] label and an integer [int] value.
 */
interface IsOption {
    /**
     * Display label for the option.
     */
    fun getName(): String

    /**
     * Integer value paired with name.
     */
    fun getInt(): Int
}
