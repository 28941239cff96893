/*
 * Defines how callers get the user's coordinates in three ways. Each way suspends until it returns
 * a Data value or throws.
 */
package lanlarel.forecast.weather.simple.data.locations.network.user_geoposition

interface UserLocationProvider {

    suspend fun getLastKnownLocation(): Data
    suspend fun requestLocationUpdate(): Data
    suspend fun getLocationFromManager(): Data

    class LocationFailedException : Exception("Location is null from provider")
    /**
     * Coordinates are kept as Double.toString text, so 51.5 becomes "51.5".
     */
    class Data(val latitude: String, val longitud: String)
}
