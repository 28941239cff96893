package lanlarel.forecast.weather.simple.data.locations.network.responses.here

import com.google.gson.annotations.SerializedName

/**
 * Gson parses these coordinates as Doubles. An absent key leaves 0.0.
 */
data class ReverseGeoPosition(
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double
)
