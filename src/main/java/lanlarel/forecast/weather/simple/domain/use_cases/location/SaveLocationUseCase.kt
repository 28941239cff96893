/*
 * Stores one location through the repository, which also builds the empty Result.
 */
package lanlarel.forecast.weather.simple.domain.use_cases.location

import lanlarel.forecast.weather.simple.domain.models.MyLocation
import lanlarel.forecast.weather.simple.domain.repositories.LocationRepository
import javax.inject.Inject

class SaveLocationUseCase @Inject constructor(
    var repository: LocationRepository,
) {

    class Params(
        var myLocation: MyLocation
    )

    class Result()

    suspend operator fun invoke(params: Params): Result {
        /**
         * Any exception thrown by the repository reaches the caller unchanged.
         */
        return repository.saveLocation(params = params)
    }

}
