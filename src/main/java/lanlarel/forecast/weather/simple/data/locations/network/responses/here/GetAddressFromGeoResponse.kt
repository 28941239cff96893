/*
 * Turns a reverse-geocoding reply into a MyLocation, and the numeric coordinates become strings.
 */
package lanlarel.forecast.weather.simple.data.locations.network.responses.here

import lanlarel.forecast.weather.simple.domain.models.MyLocation

fun ReverseGeoItem.toDomain() = MyLocation(
    this.title,
    this.address.countryName,
    this.address.countryCode,
    this.address.state,
    this.position.lat.toString(),
    this.position.lng.toString()
)

fun GetReverseGeoCodeResponse.toDomain(): MyLocation {
    // Only the first item is used, and an empty items list throws IndexOutOfBoundsException.
    return this.items[0].toDomain()
}
