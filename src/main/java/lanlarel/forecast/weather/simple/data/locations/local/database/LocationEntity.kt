/*
 * Defines the Room row for a saved location and converts it to and from MyLocation.
 */
package lanlarel.forecast.weather.simple.data.locations.local.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import lanlarel.forecast.weather.simple.domain.models.MyLocation

/**
 * Latitude and longitude together are the primary key. Only a location at the same coordinates
 * replaces the stored one on insert.
 */
@Entity(tableName = "locations", primaryKeys = ["latitud", "longitud"])
data class LocationEntity(
        val latitud: String,
        @ColumnInfo(name = "longitud") val longitud: String,
        @ColumnInfo(name = "title") val title: String?,
        @ColumnInfo(name = "countryName") val countryName: String?,
        @ColumnInfo(name = "countryCode") val countryCode: String?,
        @ColumnInfo(name = "stateName") val stateName: String?,
        @ColumnInfo(name = "isCurrent") val isCurrent: Boolean) {


    /**
     * Every row built from a MyLocation starts with isCurrent false, and only
     * LocationDao.setAsCurrent turns the flag on afterwards.
     */
    constructor(location: MyLocation)
            : this(
            location.latitude,
            location.longitud,
            location.title,
            location.countryName,
            location.countryCode,
            location.stateName,
            false)

    /**
     * isCurrent is not passed on, and the coordinates go last, in latitude then longitude order,
     * matching the argument order MyLocation is called with here.
     */
    fun toDomain() : MyLocation{
        return MyLocation(title, countryName, countryCode, stateName, latitud, longitud)
    }



}
