/*
 * Reads the stored hour format from the preferences repository on the IO dispatcher and wraps it
 * in a Result.
 */
package lanlarel.forecast.weather.simple.domain.use_cases.hour_format

import lanlarel.forecast.weather.simple.domain.models.HourFormat
import lanlarel.forecast.weather.simple.domain.repositories.PreferencesRepository

import javax.inject.Inject
import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class GetHourFormatUseCase @Inject constructor(var repository: PreferencesRepository) {

    class Result(var hourFormat: HourFormat)

    suspend operator fun invoke(): Result {
        /**
         * The scope is built from the caller's context, so this async is a child of the caller's
         * Job and is cancelled with it; awaiting it at once keeps the call sequential.
         */
        val result = CoroutineScope(coroutineContext).async(Dispatchers.IO) {
            Result(hourFormat = repository.getHourFormat())
        }
        return result.await()
    }

}
