/*
 * Contract for local storage of a location's current observation, seven-day forecast and hourly
 * forecast, each read and written through MyLocation. Getters return nullable results to report
 * that nothing is stored, and clear takes no location. Every member is suspend, so callers must
 * run them from a coroutine.
 */
package lanlarel.forecast.weather.simple.data.weather.local.database

import lanlarel.forecast.weather.simple.domain.models.CurrentWeatherModel
import lanlarel.forecast.weather.simple.domain.models.DayWeatherModel
import lanlarel.forecast.weather.simple.domain.models.HourlyWeatherModel
import lanlarel.forecast.weather.simple.domain.models.MyLocation

/**
 * Each setter replaces what is stored for that location's id.
 */
interface WeatherLocalSource {

    suspend fun clear()

    suspend fun setCurrentObservation(
        location: MyLocation,
        currentWeatherModel: CurrentWeatherModel
    )
    suspend fun setSeventDayWeather(
        location: MyLocation,
        list: List<DayWeatherModel>
    )
    suspend fun setHoursOfWeek(
        location: MyLocation,
        list: List<HourlyWeatherModel>
    )

    suspend fun getCurrentObservation(location: MyLocation): CurrentWeatherModel?
    suspend fun getSevenDayWeather(location: MyLocation): List<DayWeatherModel>?
    suspend fun getHoursOfWeek(location: MyLocation): List<HourlyWeatherModel>?
}
