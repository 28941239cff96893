/*
 * Gson models for the hourly part of an Open-Meteo forecast: the outer class unwraps the "hourly"
 * object, and the inner one holds one list per variable.
 */
package lanlarel.forecast.weather.simple.data.weather.network.meteo

import com.google.gson.annotations.SerializedName

/**
 * Open-Meteo forecast response for the "hourly" attributes. Every list is indexed like time.
 */
data class MeteoHourlyWeatherResponse(
    @SerializedName("hourly") val meteoHourlyWeather: MeteoHourlyWeather
)

/**
 * Slot i of every list describes the hour named by time[i]; the declared types fix which fields
 * are read as Int and which as Double.
 */
data class MeteoHourlyWeather(
    @SerializedName("time") val time: List<String>,
    @SerializedName("is_day") val isDay: List<Int>,
    @SerializedName("weather_code") val weatherCode: List<Int>,
    @SerializedName("cloud_cover") val cloudCover: List<Int>,
    @SerializedName("temperature_2m") val temperature2m: List<Double>,
    @SerializedName("apparent_temperature") val apparentTemperature: List<Double>,
    @SerializedName("precipitation_probability") val precipitationProbability: List<Int>,
    @SerializedName("rain") val rain: List<Double>,
    @SerializedName("snowfall") val snowfall: List<Double>,
    @SerializedName("dew_point_2m") val dewPoint2m: List<Double>
)
