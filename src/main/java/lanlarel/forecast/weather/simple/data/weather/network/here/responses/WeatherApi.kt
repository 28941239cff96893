/*
 * A Retrofit interface for three HERE weather calls. All three hit the same report.json path and
 * differ only in the product query fixed in each URL. Each suspend function adds the key,
 * coordinates, metric flag and language as query parameters. It returns the Gson-parsed body, so
 * it must be called from a coroutine.
 */
package lanlarel.forecast.weather.simple.data.weather.network.here.responses

import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherApi {
    @GET("weather/1.0/report.json?product=observation&oneobservation=true")
    suspend fun getCurrent(
        @Query("apiKey") apiKey: String,
        @Query("latitude") latitud: String,
        @Query("longitude") longitud: String,
        @Query("metric") metric: Boolean,
        @Query("language") lang: String
    ): CurrentWeatherResponse

    @GET("weather/1.0/report.json?product=forecast_hourly")
    suspend fun getHourly(
        @Query("apiKey") apiKey: String,
        @Query("latitude") latitud: String,
        @Query("longitude") longitud: String,
        @Query("metric") metric: Boolean,
        @Query("language") lang: String
    ): GetHoursResponse

    @GET("weather/1.0/report.json?product=forecast_7days_simple")
    suspend fun getSevenDays(
        @Query("apiKey") apiKey: String,
        @Query("latitude") latitud: String,
        @Query("longitude") longitud: String,
        @Query("metric") metric: Boolean,
        @Query("language") lang: String
    ): GetSevenDaysResponse
}
