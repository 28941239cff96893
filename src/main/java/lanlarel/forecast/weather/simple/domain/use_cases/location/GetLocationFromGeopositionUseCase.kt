/*
 * Passes a latitude/longitud pair to the repository, which turns it into a MyLocation.
 */
package lanlarel.forecast.weather.simple.domain.use_cases.location

import lanlarel.forecast.weather.simple.domain.models.MyLocation
import lanlarel.forecast.weather.simple.domain.repositories.LocationRepository
import javax.inject.Inject

class GetLocationFromGeopositionUseCase @Inject constructor(
    var repository: LocationRepository
) {


    class Params(
        val latitude: String,
        val longitud: String,

        ) {
        /**
         * Joins the two strings with a comma and no spaces, e.g. "40.4168" and "-3.7038" give
         * "40.4168,-3.7038".
         */
        fun getGeo(): String {
            return "${latitude},${longitud}"
        }
    }

    class Result(val location: MyLocation)

    suspend operator fun invoke(params: Params): Result {
        return repository.getLocationFromGeoposition(params)
    }


}
