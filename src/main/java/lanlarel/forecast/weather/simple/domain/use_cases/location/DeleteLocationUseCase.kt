package lanlarel.forecast.weather.simple.domain.use_cases.location

import lanlarel.forecast.weather.simple.domain.models.MyLocation
import lanlarel.forecast.weather.simple.domain.repositories.AstronomyRepository
import lanlarel.forecast.weather.simple.domain.repositories.LocationRepository

import javax.inject.Inject

class DeleteLocationUseCase @Inject constructor(
    private val repository: LocationRepository,
    private val astronomyRepository: AstronomyRepository,
) {
    class Params(var myLocation: MyLocation)

    class Result

    suspend operator fun invoke(params: Params): Result {
        // Runs before the delete, while the home id can still be matched against the location
        // being removed.
        changeHomeLocationIfLocationToDeleteIsHome(params)
        val result = repository.delete(params)
        // Astronomy data is removed after the location itself; the Result of the location delete
        // is what gets returned.
        astronomyRepository.delete(params.myLocation)
        return result
    }

    /**
     * Does nothing when no home is set or the home is another location; otherwise the first saved
     * location other than the deleted one becomes home.
     */
    private suspend fun changeHomeLocationIfLocationToDeleteIsHome(params: Params) {
        val home = repository.getHomeLocation(GetHomeLocationUseCase.Params())
        if (home == null) return

        if (home.id != params.myLocation.id) return

        val locations = repository.getSavedLocations(GetSavedLocationsUseCase.Params())

        // The location being deleted cannot become the new home; with no other location there is
        // no home left.
        val otherLocations = locations.locationList?.filter { it.id != params.myLocation.id }
        if (otherLocations.isNullOrEmpty()) return

        val newHome = otherLocations[0]
        repository.setHomeLocation(SetHomeLocationUseCase.Params(newHome))
    }


}
