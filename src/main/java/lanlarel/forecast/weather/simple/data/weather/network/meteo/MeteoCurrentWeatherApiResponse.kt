/*
 * Gson fills these classes from the forecast JSON: the top-level object supplies timezone and
 * nests the current readings under the "current" key.
 */
package lanlarel.forecast.weather.simple.data.weather.network.meteo

import com.google.gson.annotations.SerializedName

/**
 * Open-Meteo forecast response for the "current" attributes.
 */
data class MeteoCurrentWeatherApiResponse(
    @SerializedName("timezone") val timezone: String,
    @SerializedName("current") val meteoCurrentResponse: MeteoCurrentResponse
)

/**
 * Each SerializedName must equal the JSON key exactly; for example, wind_speed_10m fills
 * windSpeed10m. Renaming a Kotlin property leaves parsing unchanged, but changing the annotation
 * string breaks it.
 */
data class MeteoCurrentResponse(
    @SerializedName("weather_code") val weatherCode: Int,
    @SerializedName("precipitation") val precipitation: Double,
    @SerializedName("snowfall") val snowFall: Double,
    @SerializedName("wind_speed_10m") val windSpeed10m: Double,
    @SerializedName("wind_direction_10m") val windDirection10m: Int,
    @SerializedName("relative_humidity_2m") val relativeHumidity2m: Int,
    @SerializedName("temperature_2m") val temperature2m: Double,
    @SerializedName("apparent_temperature") val apparentTemperature: Double,
    @SerializedName("uv_index") val uvIndex: Double,
    @SerializedName("is_day") val isDay: Int,
    @SerializedName("cloud_cover") val cloudCover: Int
)
