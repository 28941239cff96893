/*
 * Stores a new unit mode and then clears local weather data, both on the IO dispatcher, returning
 * an empty Result once both steps finish.
 */
package lanlarel.forecast.weather.simple.domain.use_cases.units

import lanlarel.forecast.weather.simple.domain.models.UnitMode
import lanlarel.forecast.weather.simple.domain.repositories.PreferencesRepository
import lanlarel.forecast.weather.simple.domain.repositories.WeatherRepository

import javax.inject.Inject

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class SaveUnitUseCase @Inject constructor(
    var preferencesRepository: PreferencesRepository,
    var weatherRepository: WeatherRepository
) {

    suspend operator fun invoke(params: Params): Result = CoroutineScope(coroutineContext).async(Dispatchers.IO) {
        preferencesRepository.saveUnit(params.unit)
        // Runs only after saveUnit returns, so if saveUnit throws, local weather data is left as
        // it was.
        weatherRepository.clearLocal()
        Result()
    }.await()

    class Params(var unit: UnitMode)
    /**
     * Carries no data; returning it only signals that both steps completed.
     */
    class Result
}
