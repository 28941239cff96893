/*
 * Stores an astronomy model for a location by forwarding both in Params to the repository's save
 * call and returning the Result it gives back.
 */
package lanlarel.forecast.weather.simple.domain.use_cases.astronomy

import lanlarel.forecast.weather.simple.domain.models.CurrentAstronomyModel
import lanlarel.forecast.weather.simple.domain.models.MyLocation
import lanlarel.forecast.weather.simple.domain.repositories.AstronomyRepository

import javax.inject.Inject

class SaveAstronomyUseCase @Inject constructor(val repository: AstronomyRepository) {

    class Params(val astronomyModel: CurrentAstronomyModel, var location: MyLocation)

    /**
     * Result holds no data, so getting one back tells callers only that the save returned without
     * throwing.
     */
    class Result

    suspend operator fun invoke(params: Params): Result = repository.save(params)
}
