/*
 * Reads the saved home location and, if one exists, passes it back to SetHomeLocationUseCase
 * before returning it. The read and the write run in order on the IO dispatcher.
 */
package lanlarel.forecast.weather.simple.domain.use_cases.location

import lanlarel.forecast.weather.simple.domain.models.MyLocation
import lanlarel.forecast.weather.simple.domain.repositories.LocationRepository
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class GetHomeLocationUseCase @Inject constructor(
    var repository: LocationRepository,
    val setHomeLocationUseCase: SetHomeLocationUseCase,
) {


    class Params()

    class Result(
        var myLocation: MyLocation?
    )

    suspend operator fun invoke(params: Params): Result {
        /**
         * The async job is a child of the caller's coroutine, so cancelling the caller cancels it,
         * and await rethrows any failure from the read or the write.
         */
        return CoroutineScope(coroutineContext).async(Dispatchers.IO) {

            val location = getHomeSavedLocation()
            // With nothing saved, no write happens and Result carries null.
            if (location != null) {
                setCurrentLocation(myLocation = location)
            }
            Result(location)

        }.await()
    }

    private suspend fun setCurrentLocation(myLocation: MyLocation) {
        setHomeLocationUseCase.invoke(
            SetHomeLocationUseCase.Params(
                myLocation = myLocation
            )
        )
    }

    private suspend fun getHomeSavedLocation(): MyLocation? {
        return repository.getHomeLocation(GetHomeLocationUseCase.Params())
    }

}
