/*
 * Exposes the repository's location search by name as a stream of results.
 */
package lanlarel.forecast.weather.simple.domain.use_cases.location

import lanlarel.forecast.weather.simple.domain.models.MyLocation
import lanlarel.forecast.weather.simple.domain.repositories.LocationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SearchLocationsByNameUseCase @Inject constructor(
    var repository: LocationRepository,
) {


    class Params(var query: String)

    /**
     * error defaults to null, so a Result can carry a list of matches and a failure together.
     */
    class Result(var locationList: List<MyLocation>, val error: Throwable? = null)

    /**
     * The repository builds the Flow.
     */
    suspend operator fun invoke(params: Params): Flow<Result> {
        return repository.searchLocations(params = params)
    }


}
