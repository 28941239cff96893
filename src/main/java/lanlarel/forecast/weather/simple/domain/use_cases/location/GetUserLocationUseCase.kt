/*
 * Chains two use cases: it fetches the user's coordinates, then resolves them into a MyLocation.
 */
package lanlarel.forecast.weather.simple.domain.use_cases.location

import lanlarel.forecast.weather.simple.domain.models.MyLocation
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class GetUserLocationUseCase @Inject constructor(
    var getUserGeopositionUseCase: GetUserGeopositionUseCase,
    var getLocationFromGeopositionUseCase: GetLocationFromGeopositionUseCase,
) {

    class Params()

    class Result(
        val location: MyLocation
    )

    suspend operator fun invoke(params: Params): Result {

        /**
         * The async job runs in the caller's context, so it keeps the caller's dispatcher and is
         * cancelled with it. Its two steps run one after the other, and await rethrows a failure
         * from either one.
         */
        val result = CoroutineScope(coroutineContext).async{
            val geoPosition = getUserGeopositionUseCase.invoke(
                GetUserGeopositionUseCase.Params()
            )

            val location = getLocationFromGeopositionUseCase.invoke(
                GetLocationFromGeopositionUseCase.Params(
                    latitude = geoPosition.latitude,
                    longitud = geoPosition.longitud,
                )
            )
            location.location
        }
        return Result(
            location = result.await()
        )
    }
}
