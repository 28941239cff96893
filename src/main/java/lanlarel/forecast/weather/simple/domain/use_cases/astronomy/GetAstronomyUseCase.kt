/*
 * Fetches astronomy data for one location by passing the whole Params object to the repository and
 * returning its Result unchanged.
 */
package lanlarel.forecast.weather.simple.domain.use_cases.astronomy

import lanlarel.forecast.weather.simple.domain.models.CurrentAstronomyModel
import lanlarel.forecast.weather.simple.domain.models.MyLocation
import lanlarel.forecast.weather.simple.domain.repositories.AstronomyRepository

import javax.inject.Inject

class GetAstronomyUseCase @Inject constructor(
    val repository: AstronomyRepository
) {

    class Params(var location: MyLocation)

    /**
     * The model and the error are separate nullable fields, so callers must check each one; the
     * error defaults to null when only a model is given.
     */
    class Result(val model: CurrentAstronomyModel?, val error: Throwable? = null)


    suspend operator fun invoke(params: Params): Result {
        return repository.getCurrent(params)
    }
}
