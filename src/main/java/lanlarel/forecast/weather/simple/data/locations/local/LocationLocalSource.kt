/*
 * Declares suspending local storage for saved locations, including reading and choosing which one
 * is current.
 */
package lanlarel.forecast.weather.simple.data.locations.local

import lanlarel.forecast.weather.simple.domain.models.MyLocation

interface LocationLocalSource {

    suspend fun getSaved(): List<MyLocation>?
    suspend fun getCurrent(): MyLocation?
    suspend fun setCurrent(myLocation: MyLocation)
    suspend fun saveLocation(myLocation: MyLocation)
    suspend fun delete(myLocation: MyLocation)
}
