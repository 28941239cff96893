package lanlarel.forecast.weather.simple.data.locations.network.responses.here

import com.google.gson.annotations.SerializedName

/**
 * Nested objects and lists are parsed by Gson. Any of them can be null if the key is missing, even
 * though the types are non-null.
 */
data class ReverseGeoItem(
    @SerializedName("title")
    val title: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("resultType")
    val resultType: String,
    @SerializedName("address")
    val address: ReverseGeoAddress,
    @SerializedName("position")
    val position: ReverseGeoPosition,
    @SerializedName("access")
    val access: List<ReverseGeoPosition>,
    @SerializedName("distance")
    val distance: Int,
    @SerializedName("categories")
    val categories: List<ReverseGeoCategory>
)
