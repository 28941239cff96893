/*
 * Saves a new hour format and then clears the locally stored weather data, both in one
 * IO-dispatcher block, so the caller resumes only after both steps finish.
 */
package lanlarel.forecast.weather.simple.domain.use_cases.hour_format

import lanlarel.forecast.weather.simple.domain.models.HourFormat
import lanlarel.forecast.weather.simple.domain.repositories.PreferencesRepository
import lanlarel.forecast.weather.simple.domain.repositories.WeatherRepository

import javax.inject.Inject
import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class SaveHourFormatUseCase @Inject constructor(
    var preferencesRepository: PreferencesRepository,
    val weatherRepository: WeatherRepository
) {

    class Params(var hourFormat: HourFormat)

    class Result

    suspend operator fun invoke(params: Params): Result {
        val result = CoroutineScope(coroutineContext).async(Dispatchers.IO) {
            preferencesRepository.saveHourFormat(params.hourFormat)
            // This runs only after the save returns; if saveHourFormat throws, the local weather
            // data is not cleared.
            weatherRepository.clearLocal()
            Result()
        }
        return result.await()
    }

}
