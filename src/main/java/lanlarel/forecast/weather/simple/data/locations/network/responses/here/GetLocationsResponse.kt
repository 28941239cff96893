/*
 * Holds a geocode search reply that Gson parses, and turns each returned item into a MyLocation.
 * The coordinates stay as the strings Gson reads. The state slot is always filled with a fixed
 * placeholder and never with data from the reply.
 */
package lanlarel.forecast.weather.simple.data.locations.network.responses.here

import lanlarel.forecast.weather.simple.domain.models.MyLocation
import com.google.gson.annotations.SerializedName

class GetLocationsResponse {
    @SerializedName("items")
    var locationBodyList: List<LocationBody>? = null

    class LocationBody {
        @SerializedName("title")
        var title: String? = null

        @SerializedName("position")
        lateinit var position: PositionBody

        @SerializedName("address")
        var address: AddressBody? = null
    }

    class PositionBody {
        @SerializedName("lat")
        lateinit var latitud: String

        @SerializedName("lng")
        lateinit var longitud: String
    }

    class AddressBody {
        @SerializedName("countryCode")
        var countryCode: String? = null

        @SerializedName("countryName")
        var countryName: String? = null
    }

    fun toDomain(): List<MyLocation> {
        val list = mutableListOf<MyLocation>()
        // A reply with no items array gives an empty list and does not throw.
        if (locationBodyList == null) return list
        locationBodyList!!.forEach { body ->
            list.add(
                MyLocation(
                    body.title,
                    body.address?.countryName,
                    body.address?.countryCode,
                    "State",
                    body.position.latitud,
                    body.position.longitud
                )
            )
        }
        return list
    }
}
