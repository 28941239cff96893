/*
 * Holds current weather for a location as text fields, many of them mutable, and offers them
 * through the Weather interface. Rain and snow can hold "*" or be empty, and the helpers below
 * treat both as no precipitation.
 */
package lanlarel.forecast.weather.simple.domain.models

/**
 * Current weather
 */
open class CurrentWeatherModel(
    val location: MyLocation,
    var description: String,
    var rainFall: String,
    var snowFall: String,
    var precipitationChance: String,
    var baromether: String,
    val windSpeed: String,
    val windDirection: String,
    val humidity: String,
    var currentTemperature: String,
    var feelsLikeTemperature: String,
    var lowTemperature: String,
    var highTemperature: String,
    val iconLink: String,
    var iconName: String,
    val dateUtc: String,
    val dateCreated: String,
    var dewPoint: String,
    var visibility: String,
    val uvIndex: String,
    val uvDesc: String,
    var isDay: String,
    val cloudCover: String,
    val timeZone: String
) : Weather {

    /**
     * Any other text, even "0", makes this return true, while the matching float getter may still
     * give 0f.
     */
    fun hasRainFall() = rainFall.isNotEmpty() && rainFall != "*"
    fun hasSnowFall() = snowFall.isNotEmpty() && snowFall != "*"


    /**
     * Any text that won't parse, including "*" or empty, gives 0f.
     */
    fun getRainFallAsFloat(): Float {
        return try {
            rainFall.toFloat()
        } catch (e: NumberFormatException) {
            0f
        }
    }

    /**
     * Parses the same way as the rain getter, so "*", empty or other non-numeric snow text also
     * gives 0f.
     */
    fun getSnowFallAsFloat(): Float {
        return try {
            snowFall.toFloat()
        } catch (e: NumberFormatException) {
            0f
        }
    }
}
