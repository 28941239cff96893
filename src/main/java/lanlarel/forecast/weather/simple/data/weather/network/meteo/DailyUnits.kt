/*
 * Gson maps the daily_units JSON object onto this class, with one unit label per daily value under
 * the same key. Each property is a non-null String. If a key is missing, Gson can still leave a
 * null in its field, because it does not run Kotlin's null checks.
 */
package lanlarel.forecast.weather.simple.data.weather.network.meteo

import com.google.gson.annotations.SerializedName

/**
 * Each field holds the unit as plain text and nothing parses it, so code that shows a value pairs
 * it with the label of the same key.
 */
data class DailyUnits(
    @SerializedName("time") val time: String,
    @SerializedName("weather_code") val weatherCode: String,
    @SerializedName("temperature_2m_max") val temperature2mMax: String,
    @SerializedName("temperature_2m_min") val temperature2mMin: String,
    @SerializedName("apparent_temperature_max") val apparentTemperatureMax: String,
    @SerializedName("apparent_temperature_min") val apparentTemperatureMin: String,
    @SerializedName("sunrise") val sunrise: String,
    @SerializedName("sunset") val sunset: String,

    @SerializedName("uv_index_max") val uvIndexMax: String,
    @SerializedName("precipitation_sum") val precipitationSum: String,
    @SerializedName("rain_sum") val rainSum: String,
    @SerializedName("snowfall_sum") val snowfallSum: String,
    @SerializedName("precipitation_probability_max") val precipitationProbabilityMax: String,
    @SerializedName("wind_speed_10m_max") val windSpeed10mMax: String,
    @SerializedName("wind_direction_10m_dominant") val windDirection10mDominant: String

    )
