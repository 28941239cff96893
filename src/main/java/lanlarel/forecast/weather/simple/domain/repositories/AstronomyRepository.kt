/*
 * Declares suspending astronomy storage per location: read the current record, save one, and
 * delete by location. All three must be called from a coroutine.
 */
package lanlarel.forecast.weather.simple.domain.repositories

import lanlarel.forecast.weather.simple.domain.models.MyLocation
import lanlarel.forecast.weather.simple.domain.use_cases.astronomy.GetAstronomyUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.astronomy.SaveAstronomyUseCase

interface AstronomyRepository {
    suspend fun getCurrent(params: GetAstronomyUseCase.Params): GetAstronomyUseCase.Result
    suspend fun save(params: SaveAstronomyUseCase.Params): SaveAstronomyUseCase.Result
    /**
     * Has no result type, so the caller gets no status back.
     */
    suspend fun delete(myLocation: MyLocation)
}
