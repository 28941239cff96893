package lanlarel.forecast.weather.simple.data.locations.network.responses.here

import com.google.gson.annotations.SerializedName

/**
 * Gson sets this by reflection, so a response without "items" can leave it null despite the
 * non-null type.
 */
data class GetReverseGeoCodeResponse(
    @SerializedName("items")
    val items: List<ReverseGeoItem>
)
