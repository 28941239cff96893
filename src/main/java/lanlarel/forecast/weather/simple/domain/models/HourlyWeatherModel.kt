/*
 * Holds one forecast hour with every field kept as text, and turns the rainfall and snowfall text
 * into numbers when asked.
 */
package lanlarel.forecast.weather.simple.domain.models

data class HourlyWeatherModel(
        val weekDayDesc: String,
        val weekDayNumber: String,
        val isDayLight: String,
        val description: String,
        val cloudCover: String,
        val temperature: String,
        val feelsLikeTemperature: String,
        val humidity: String,
        val iconLink: String,
        val iconName: String,
        val windDirectionDesc: String,
        val windSpeed: String,
        val precipitationChance: String,
        val rainFall: String,
        val snowFall: String,
        val dateUtc: String,
        val hour: String,
        val dateCreated: String,
        val visibility: String,
        val dewPoint: String
) {

    /**
     * Parses rainFall as a Float, so "1.5" gives 1.5f, while text that is not a number, such as
     * "none", gives 0f instead of an exception.
     */
    fun getRainFallAsFloat(): Float {
        return try {
            rainFall.toFloat()
        } catch (e: NumberFormatException) {
            0f
        }
    }

    /**
     * Uses the same fallback as rain, so callers can add or compare snowfall without handling
     * parse errors.
     */
    fun getSnowFallAsFloat(): Float {
        return try {
            snowFall.toFloat()
        } catch (e: NumberFormatException) {
            0f
        }
    }

}
