/*
 * Contract for keeping lists of Weather per MyLocation; the nullable result of getWeather lets
 * callers tell nothing stored from a list.
 */
package lanlarel.forecast.weather.simple.data.weather.local.cache

import lanlarel.forecast.weather.simple.domain.models.MyLocation
import lanlarel.forecast.weather.simple.domain.models.Weather

interface WeatherParsedCacheSource {
    fun getWeather(location: MyLocation): List<Weather>?

    fun saveWeather(location: MyLocation, list: List<Weather>)

    fun clear()
}
