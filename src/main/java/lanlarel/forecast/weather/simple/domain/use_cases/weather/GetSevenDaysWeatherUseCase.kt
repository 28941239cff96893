/*
 * Gets the daily forecast list for a location from the weather repository, passing the request and
 * the current unit from preferences.
 */
package lanlarel.forecast.weather.simple.domain.use_cases.weather

import lanlarel.forecast.weather.simple.domain.models.DayWeatherModel
import lanlarel.forecast.weather.simple.domain.models.MyLocation
import lanlarel.forecast.weather.simple.domain.repositories.PreferencesRepository
import lanlarel.forecast.weather.simple.domain.repositories.WeatherRepository

import javax.inject.Inject

class GetSevenDaysWeatherUseCase @Inject constructor(
    var repository: WeatherRepository,
    private val preferences: PreferencesRepository
) {

    suspend operator fun invoke(params: Params): Result = repository.getSevenDays(params, preferences.getUnit())

    class Params(var location: MyLocation, val forceRefresh: Boolean = false)

    /**
     * listWeather is required even when error is set; error defaults to null.
     */
    class Result(val listWeather: List<DayWeatherModel>, val error: Throwable? = null)
}
