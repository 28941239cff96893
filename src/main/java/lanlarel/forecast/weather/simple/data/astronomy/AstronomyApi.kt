/*
 * Declares a Retrofit call that fetches forecast astronomy data for a latitude and longitude,
 * authenticated by an API key.
 */
package lanlarel.forecast.weather.simple.data.astronomy

import retrofit2.http.GET
import retrofit2.http.Query

interface AstronomyApi {

    /**
     * An absolute URL overrides any Retrofit base URL, and the product query stays fixed on every
     * call.
     */
    @GET("https://weather.ls.hereapi.com/weather/1.0/report.json?product=forecast_astronomy")
    suspend fun getSunriseAndSunset(
        @Query("apiKey") apiKey: String,
        @Query("latitude") latitud: String,
        @Query("longitude") longitud: String
    ): AstronomyResponse
}
