/*
 * Gson model of one category attached to a reverse-geocode item, and nothing shown reads it.
 */
package lanlarel.forecast.weather.simple.data.locations.network.responses.here

import com.google.gson.annotations.SerializedName

data class ReverseGeoCategory(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("primary")
    val primary: Boolean
)
