/*
 * Retrofit interface for the HERE geocoding services. searchLocations sends a free-text query, and
 * getAddress sends a coordinate to get an address. Each uses an absolute URL and suspends, so
 * callers need a coroutine.
 */
package lanlarel.forecast.weather.simple.data.locations.network.responses.here

import retrofit2.http.GET
import retrofit2.http.Query

interface LocationApi {

    @GET("https://geocode.search.hereapi.com/v1/geocode")
    suspend fun searchLocations(
        @Query("apiKey") apiKey: String,
        @Query("q") query: String,
        @Query("lang") lang: String
    ): GetLocationsResponse

    @GET("https://revgeocode.search.hereapi.com/v1/revgeocode")
    suspend fun getAddress(
        @Query("apiKey") apiKey: String,
        @Query("at") geoposition: String,
        @Query("lang") lang: String
    ): GetReverseGeoCodeResponse
}
