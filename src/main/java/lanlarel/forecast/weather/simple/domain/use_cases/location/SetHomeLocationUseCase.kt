/*
 * Records the given location as the home location through the repository.
 */
package lanlarel.forecast.weather.simple.domain.use_cases.location

import lanlarel.forecast.weather.simple.domain.models.MyLocation
import lanlarel.forecast.weather.simple.domain.repositories.LocationRepository
import javax.inject.Inject

class SetHomeLocationUseCase @Inject constructor(
    var repository: LocationRepository
) {
    class Params(
        var myLocation: MyLocation
    )

    class Result

    suspend operator fun invoke(params: Params): Result {
        // GetHomeLocationUseCase also calls this with the location it has just read.
        return repository.setHomeLocation(params)
    }

}
