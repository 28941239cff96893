/*
 * Gson models for the daily part of an Open-Meteo forecast: the outer class unwraps the "daily"
 * object, and the inner one holds one list per variable, each bound to its JSON key by
 * @SerializedName.
 */
package lanlarel.forecast.weather.simple.data.weather.network.meteo

import com.google.gson.annotations.SerializedName

/**
 * Open-Meteo forecast response for the "daily" attributes. Every list is indexed like date.
 */
data class MeteoDailyWeatherResponse(
    @SerializedName("daily") val meteoDailyResponse: MeteoDailyResponse
)

data class MeteoDailyResponse(
    @SerializedName("time") val date: List<String>,
    @SerializedName("weather_code") val weatherCode: List<Int>,
    @SerializedName("temperature_2m_max") val temperature2mMax: List<Double>,
    @SerializedName("temperature_2m_min") val temperature2mMin: List<Double>,
    @SerializedName("precipitation_probability_max") val precipitationProbabilityMax: List<Int>,
    @SerializedName("rain_sum") val rainSum: List<Double>,
    @SerializedName("showers_sum") val showersSum: List<Double>,
    @SerializedName("snowfall_sum") val snowfallSum: List<Double>,
    @SerializedName("wind_speed_10m_max") val windSpeed10mMax: List<Double>,
    @SerializedName("wind_direction_10m_dominant") val windDirection10mDominant: List<Int>,
    @SerializedName("uv_index_max") val uvIndexMax: List<Double>
)
