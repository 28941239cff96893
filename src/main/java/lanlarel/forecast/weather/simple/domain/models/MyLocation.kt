/*
 * Describes a saved place by optional names and text coordinates, and derives its identity from
 * those coordinates.
 */
package lanlarel.forecast.weather.simple.domain.models

data class MyLocation(
        val title: String?,
        val countryName: String?,
        val countryCode: String?,
        val stateName: String?,
        val latitude: String,
        var longitud: String,
) {

    val id: String
        get() = getGeoPosition()

    fun getGeoPosition(): String {
        // Joins the two strings with no separator, so "1.2" and "3.4" give "1.23.4".
        return latitude + longitud
    }

    fun getShortName(): String {
        // Keeps the text before the first comma, so "Rome, Italy" gives "Rome". A title with no
        // comma is returned whole, and a null title throws.
        return title?.substringBefore(",") ?: title ?: throw IllegalStateException("Location has no name")
    }
}
