/*
 * Returns the repository's list of saved locations.
 */
package lanlarel.forecast.weather.simple.domain.use_cases.location

import lanlarel.forecast.weather.simple.domain.models.MyLocation
import lanlarel.forecast.weather.simple.domain.repositories.LocationRepository
import javax.inject.Inject

class GetSavedLocationsUseCase @Inject constructor(
    var repository: LocationRepository,
) {


    class Params()

    /**
     * The list is nullable, so callers must handle null as well as an empty list.
     */
    class Result(
        var locationList: List<MyLocation>?,
    )

    suspend operator fun invoke(params: Params): Result {
        return repository.getSavedLocations(params)
    }


}
