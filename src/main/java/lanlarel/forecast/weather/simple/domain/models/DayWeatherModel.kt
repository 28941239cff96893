/*
 * Holds one day's forecast as display strings and adds checks on the precipitation fields. Rain
 * and snow amounts stay as text, where an empty value or "*" means no measurement. The float
 * helpers turn any text that is not a number into 0, so comparisons between them never throw.
 */
package lanlarel.forecast.weather.simple.domain.models

open class DayWeatherModel(
        val dayOfWeek: String,
        val dayOfWeekDescription: String,
        var description: String,
        val temperatureHigh: String,
        val temperatureLow: String,
        val humidity: String,
        val precipitationProbability: String,
        val rainFall: String,
        val snowFall: String,
        val windSpeed: String,
        val windDirectionDesc: String,
        val iconUrl: String,
        var iconName: String,
        val utcTime: String,
        val dateCreated: String,
        val uvIndex: String
) : Weather {

    /**
     * Checks if rain fall has measurements.
     */
    fun hasRainFall(): Boolean {
        return (rainFall.isNotEmpty() && rainFall != "*")
    }

    /**
     * Checks if snow fall has measurements.
     */
    fun hasSnowFall(): Boolean {
        return (snowFall.isNotEmpty() && snowFall != "*")
    }

    /**
     * Compares the parsed amounts. For example, snow "2.5" against rain "*" gives true, because
     * "*" parses to 0.
     */
    fun isSnowMoreThanRainfall(): Boolean {
        return getSnowFallAsFloat() > getRainFallAsFloat()
    }

    /**
     * Text that is not a number, such as "*" or an empty string, yields 0.0.
     */
    fun getRainFallAsFloat(): Float = try {
        this.rainFall.toFloat()
    } catch (e: NumberFormatException) {
        0.0f
    }

    fun getSnowFallAsFloat(): Float = try {
        this.snowFall.toFloat()
    } catch (e: NumberFormatException) {
        0.0f
    }

}
