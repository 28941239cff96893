/*
 * Fetches hourly forecasts for a location by handing the request, the unit read from preferences
 * and an hour format provider to the weather repository.
 */
package lanlarel.forecast.weather.simple.domain.use_cases.weather

import lanlarel.forecast.weather.simple.domain.HourFormatProvider
import lanlarel.forecast.weather.simple.domain.models.HourlyWeatherModel
import lanlarel.forecast.weather.simple.domain.models.MyLocation
import lanlarel.forecast.weather.simple.domain.repositories.PreferencesRepository
import lanlarel.forecast.weather.simple.domain.repositories.WeatherRepository

import javax.inject.Inject

class GetHourlyWeatherUseCase @Inject constructor(
    val repository: WeatherRepository,
    private val preferences: PreferencesRepository,
    private val hourFormatProvider: HourFormatProvider
) {
    /**
     * The unit is read again on every call, so a unit saved in between applies to the next
     * request; no dispatcher switch happens here.
     */
    suspend operator fun invoke(params: Params): Result = repository.getHourly(params, preferences.getUnit(), hourFormatProvider)

    class Params(var location: MyLocation, val forceRefresh: Boolean = false)

    /**
     * A Result always holds an hour list, even when error is set.
     */
    class Result(var hourList: List<HourlyWeatherModel>, val error: Throwable? = null)
}
