/*
 * Calls the Open-Meteo forecast endpoint through Retrofit in three ways: current conditions,
 * hourly series and daily series. The three suspend methods share the same location, unit and
 * timezone parameters and differ only in which query key carries the comma-joined variable list,
 * and in the response type they parse into. Each list comes from one of the top-level builder
 * functions below. The absolute URL in each @GET overrides whatever base URL the Retrofit instance
 * was built with. The timezone defaults to "auto".
 */
package lanlarel.forecast.weather.simple.data.weather.network.meteo

import retrofit2.http.GET
import retrofit2.http.Query

interface MeteoWeatherApi {

    /**
     * The "current" default is evaluated on every call that omits it. Unit values are passed
     * through to the query string exactly as the caller gives them.
     */
    @GET("https://api.open-meteo.com/v1/forecast")
    suspend fun getWeather(
        @Query("latitude") latitud: String,
        @Query("longitude") longitud: String,
        @Query("temperature_unit") temperatureUnit: String,
        @Query("wind_speed_unit") windSpeedUnit: String,
        @Query("precipitation_unit") precipitationUnit: String,
        @Query("timezone") timezone: String = "auto",
        @Query("current") attributes: String = getCurrentResponseAttributes()
    ): MeteoCurrentWeatherApiResponse

    /**
     * Sends the same parameters as getWeather, but under the "hourly" key, so the response holds
     * one array per variable rather than single values.
     */
    @GET("https://api.open-meteo.com/v1/forecast")
    suspend fun getHourly(
        @Query("latitude") latitud: String,
        @Query("longitude") longitud: String,
        @Query("temperature_unit") temperatureUnit: String,
        @Query("wind_speed_unit") windSpeedUnit: String,
        @Query("precipitation_unit") precipitationUnit: String,
        @Query("timezone") timezone: String = "auto",
        @Query("hourly") attributes: String = getHourlyResponseAttributes()
    ): MeteoHourlyWeatherResponse

    /**
     * Sends the variable list under the "daily" key. The mapper later reads each returned array by
     * the index of the date array.
     */
    @GET("https://api.open-meteo.com/v1/forecast")
    suspend fun getSevenDays(
        @Query("latitude") latitud: String,
        @Query("longitude") longitud: String,
        @Query("temperature_unit") temperatureUnit: String,
        @Query("wind_speed_unit") windSpeedUnit: String,
        @Query("precipitation_unit") precipitationUnit: String,
        @Query("timezone") timezone: String = "auto",
        @Query("daily") attributes: String = getDailyResponseAttributes()
    ): MeteoDailyWeatherResponse
}

/**
 * The names are joined without spaces, giving for example
 * "temperature_2m,relative_humidity_2m,...". The order of names here has no bearing on how the
 * response is parsed.
 */
fun getCurrentResponseAttributes(): String {
    return listOf(
        "temperature_2m",
        "relative_humidity_2m",
        "apparent_temperature",
        "precipitation",
        "rain",
        "snowfall",
        "weather_code",
        "cloud_cover",
        "wind_speed_10m",
        "wind_direction_10m",
        "cloud_cover",
        "uv_index",
        "is_day",
    ).joinToString(",")
}

/**
 * The mapper adds rain_sum and showers_sum into a single rainfall figure, so both names must stay
 * in this list.
 */
fun getDailyResponseAttributes(): String {
    return listOf(
        "weather_code",
        "temperature_2m_max",
        "temperature_2m_min",
        "apparent_temperature_max",
        "apparent_temperature_min",
        "sunrise",
        "sunset",
        "uv_index_max",
        "precipitation_sum",
        "rain_sum",
        "snowfall_sum",
        "showers_sum",
        "precipitation_probability_max",
        "wind_speed_10m_max",
        "wind_direction_10m_dominant",
    ).joinToString(",")
}

/**
 * Every name here is read by index in the hourly mapper. Removing one leaves the matching response
 * array absent when it is parsed.
 */
fun getHourlyResponseAttributes(): String {
    return listOf(
        "temperature_2m",
        "apparent_temperature",
        "precipitation_probability",
        "precipitation",
        "weather_code",
        "cloud_cover",
        "dew_point_2m",
        "snowfall",
        "rain",
        "is_day"
    ).joinToString(",")
}
