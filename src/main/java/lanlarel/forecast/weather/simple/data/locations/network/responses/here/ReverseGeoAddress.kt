package lanlarel.forecast.weather.simple.data.locations.network.responses.here

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these by reflection, so a key absent from the JSON leaves that field null at runtime
 * despite the non-null type.
 */
data class ReverseGeoAddress(
    @SerializedName("label")
    val label: String,
    @SerializedName("countryCode")
    val countryCode: String,
    @SerializedName("countryName")
    val countryName: String,
    @SerializedName("stateCode")
    val stateCode: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("countyCode")
    val countyCode: String,
    @SerializedName("county")
    val county: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("postalCode")
    val postalCode: String
)
