package lanlarel.forecast.weather.simple.data.weather.network.here.responses

import lanlarel.forecast.weather.simple.domain.HourFormatProvider
import lanlarel.forecast.weather.simple.domain.models.HourlyWeatherModel
import lanlarel.forecast.weather.simple.logger.MyLogger
import com.google.gson.annotations.SerializedName

class GetHoursResponse {
    @SerializedName("feedCreation")
    lateinit var dateCreated: String

    @SerializedName("hourlyForecasts")
    var observations: HourlyForecast? = null

    /**
     * Arguments are positional and must follow HourlyWeatherModel's constructor order. utcTime
     * goes in twice: raw, and as the label that hourFormatProvider.toHour builds from it.
     */
    private fun getModelFromResponse(
        hourForecast: HourForecast,
        hourFormatProvider: HourFormatProvider,
    ): HourlyWeatherModel {
        return HourlyWeatherModel(
            hourForecast.dayOfWeekDescription,
            hourForecast.dayOfWeek,
            hourForecast.daylight,
            hourForecast.description,
            hourForecast.cloudCover,
            hourForecast.temperature,
            hourForecast.feelsLikeTemperature,
            hourForecast.humidity,
            hourForecast.iconLink,
            hourForecast.iconName,
            hourForecast.windDirectionDescription,
            hourForecast.windSpeed,
            hourForecast.precipitationProbability,
            hourForecast.rainfall,
            hourForecast.snowFall,
            hourForecast.utcTime,
            hourFormatProvider.toHour(hourForecast.utcTime),
            dateCreated,
            hourForecast.visibility,
            hourForecast.dewPoint
        )
    }

    /**
     * Returns the hours in feed order, or null after logging the exception if any step fails.
     */
    fun toDomain(hourFormatProvider: HourFormatProvider, logger: MyLogger): List<HourlyWeatherModel>? {
        return try {
            val list = arrayListOf<HourlyWeatherModel>()
            // A null observations or forecastLocation makes !! throw a NullPointerException, which
            // the catch logs. A missing hour list therefore gives null, while an empty one gives
            // an empty list.
            observations?.forecastLocation?.hourList!!.forEach {
                list.add(getModelFromResponse(it, hourFormatProvider))
            }
            list
        } catch (e: Exception) {
            logger.log(e)
            // One unreadable hour discards every hour already mapped.
            null
        }
    }

    class HourlyForecast {
        @SerializedName("forecastLocation")
        lateinit var forecastLocation: ForecastLocation
    }

    class ForecastLocation {
        @SerializedName("forecast")
        lateinit var hourList: List<HourForecast>
    }

    class HourForecast {

        @SerializedName("description")
        lateinit var description: String


        @SerializedName("precipitationProbability")
        lateinit var precipitationProbability: String

        /**
         * The feed's comfort value is what the model receives as its feels-like temperature.
         */
        @SerializedName("comfort")
        lateinit var feelsLikeTemperature: String

        @SerializedName("iconName")
        lateinit var iconName: String

        @SerializedName("snowFall")
        lateinit var snowFall: String

        @SerializedName("weekday")
        lateinit var dayOfWeekDescription: String

        @SerializedName("utcTime")
        lateinit var utcTime: String

        @SerializedName("daylight")
        lateinit var daylight: String

        @SerializedName("localTime")
        lateinit var localTimeInNumber: String

        @SerializedName("localTimeFormat")
        lateinit var localTimeFormat: String

        @SerializedName("iconLink")
        lateinit var iconLink: String

        @SerializedName("rainFall")
        lateinit var rainfall: String

        /**
         * The skyInfo value is passed on as the model's cloud cover.
         */
        @SerializedName("skyInfo")
        lateinit var cloudCover: String

        @SerializedName("dayOfWeek")
        lateinit var dayOfWeek: String

        @SerializedName("temperature")
        lateinit var temperature: String

        @SerializedName("dewPoint")
        lateinit var dewPoint: String

        @SerializedName("humidity")
        lateinit var humidity: String

        @SerializedName("visibility")
        lateinit var visibility: String

        /**
         * The wind description text is passed on as the model's wind direction description.
         */
        @SerializedName("windDesc")
        lateinit var windDirectionDescription: String

        @SerializedName("windSpeed")
        lateinit var windSpeed: String

    }
}
