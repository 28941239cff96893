/*
 * Reads the stored unit mode from preferences on the IO dispatcher and wraps it in a Result.
 */
package lanlarel.forecast.weather.simple.domain.use_cases.units

import lanlarel.forecast.weather.simple.domain.models.UnitMode
import lanlarel.forecast.weather.simple.domain.repositories.PreferencesRepository

import javax.inject.Inject

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class GetUnitUseCase @Inject constructor(var repository: PreferencesRepository) {

    /**
     * Runs as a child of the caller's job; await suspends until the read ends and rethrows any
     * exception it threw.
     */
    suspend operator fun invoke(): Result = CoroutineScope(coroutineContext).async(Dispatchers.IO) {
        Result(repository.getUnit())
    }.await()

    class Result(var unit: UnitMode)

}
