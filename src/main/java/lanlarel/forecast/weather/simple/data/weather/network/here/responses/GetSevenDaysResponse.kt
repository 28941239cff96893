package lanlarel.forecast.weather.simple.data.weather.network.here.responses

import lanlarel.forecast.weather.simple.domain.models.DayWeatherModel

import com.google.gson.annotations.SerializedName

/**
 *  Internal representation of the HERE weather service API
 *  Note: it is used by the "Retrofit" service
 */
@Suppress("PropertyName")
class GetSevenDaysResponse {
    /**
     * Set once per response, not per day, so getModelFromResponse stamps the same value on every
     * day model it builds.
     */
    @SerializedName("feedCreation")
    var dateCreated: String? = null

    @SerializedName("dailyForecasts")
    var observations: DailyForecasts? = null

    fun toDomain(): List<DayWeatherModel>? {
        val list = mutableListOf<DayWeatherModel>()
        // The safe-call chain skips the loop if dailyForecasts, forecastLocation or the forecast
        // list is absent, which leaves the list empty.
        observations?.forecastLocation?.dayList?.let {
            for (dayForecast in it) {
                list.add(getModelFromResponse(dayForecast))
            }
        }
        // An empty result is reported as null, so a missing list and a list with zero days give
        // callers the same value.
        if (list.isEmpty()) {
            return null
        }
        return list
    }

    /**
     * A missing feedCreation becomes an empty dateCreated, and uvIndex is always empty
     * here.
     */
    private fun getModelFromResponse(dayForecast: DayForecast): DayWeatherModel {
        // Several JSON names differ from the model's names: weekday becomes dayOfWeekDescription,
        // windDesc becomes windDirectionDesc, iconLink becomes iconUrl, and highTemperature and
        // lowTemperature become temperatureHigh and temperatureLow.
        return DayWeatherModel(
            dayOfWeek = dayForecast.dayOfWeek,
            dayOfWeekDescription = dayForecast.dayOfWeekDescription,
            description = dayForecast.description,
            temperatureHigh = dayForecast.temperatureHigh,
            temperatureLow = dayForecast.temperatureLow,
            humidity = dayForecast.humidity,
            precipitationProbability = dayForecast.precipitationProbability,
            rainFall = dayForecast.rainFall,
            snowFall = dayForecast.snowFall,
            windSpeed = dayForecast.windSpeed,
            windDirectionDesc = dayForecast.windDirectionDescription,
            iconUrl = dayForecast.iconLink,
            iconName = dayForecast.iconName,
            utcTime = dayForecast.utcTime,
            dateCreated = dateCreated ?: "",
            uvIndex = ""
        )
    }

    class DailyForecasts {
        @SerializedName("forecastLocation")
        var forecastLocation: ForecastLocation? = null
    }

    /**
     * These lateinit fields are filled by Gson through reflection. If a day entry lacks one of
     * these keys, reading the property in getModelFromResponse throws
     * UninitializedPropertyAccessException.
     */
    class DayForecast {
        @SerializedName("dayOfWeek")
        lateinit var dayOfWeek: String

        @SerializedName("weekday")
        lateinit var dayOfWeekDescription: String

        @SerializedName("description")
        lateinit var description: String

        @SerializedName("humidity")
        lateinit var humidity: String

        @SerializedName("iconLink")
        lateinit var iconLink: String

        @SerializedName("iconName")
        lateinit var iconName: String

        @SerializedName("precipitationProbability")
        lateinit var precipitationProbability: String

        @SerializedName("rainFall")
        lateinit var rainFall: String

        @SerializedName("snowFall")
        lateinit var snowFall: String

        @SerializedName("highTemperature")
        lateinit var temperatureHigh: String

        @SerializedName("lowTemperature")
        lateinit var temperatureLow: String

        @SerializedName("utcTime")
        lateinit var utcTime: String

        @SerializedName("windDesc")
        lateinit var windDirectionDescription: String

        @SerializedName("windSpeed")
        lateinit var windSpeed: String
    }

    class ForecastLocation {
        @SerializedName("forecast")
        var dayList: List<DayForecast>? = null
    }

}
