/*
 * Keeps the last saved weather list in memory and returns it only for a location whose geoPosition
 * equals the saved one.
 */
package lanlarel.forecast.weather.simple.data.weather.local.cache

import lanlarel.forecast.weather.simple.domain.models.MyLocation
import lanlarel.forecast.weather.simple.domain.models.Weather

/**
 * Holds one location and its list at a time; saving another location replaces it.
 */
class WeatherParsedCacheSourceImp : WeatherParsedCacheSource {



    var location : MyLocation? = null

    var list :List<Weather>? = null

    override fun getWeather(location: MyLocation): List<Weather>? {

        // Before any save, or after clear, every lookup misses and returns null.
        if (this.location == null) return null
        // A hit needs an equal geoPosition; other fields of the location are not compared.
        if (location.getGeoPosition()!= this.location!!.getGeoPosition()) return null

        // Returns the same list reference that saveWeather stored.
        return list
    }

    override fun saveWeather(location: MyLocation, list : List<Weather>) {
       this.location = location
        this.list = list
    }

    override fun clear() {
        list = null
        location = null
    }

}
