/*
 * Declares suspending location operations: reverse lookup from a geoposition, search by name,
 * saving, deleting, listing saved places, setting and reading a home location, and reading the
 * user's geoposition. Most members take the matching use case's Params and return its Result type.
 * This ties the repository's contract to the use case classes, so changing a use case's nested
 * types changes this interface.
 */
package lanlarel.forecast.weather.simple.domain.repositories

import lanlarel.forecast.weather.simple.domain.models.MyLocation
import lanlarel.forecast.weather.simple.domain.use_cases.location.DeleteLocationUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.location.GetHomeLocationUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.location.GetLocationFromGeopositionUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.location.GetSavedLocationsUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.location.GetUserGeopositionUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.location.SaveLocationUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.location.SearchLocationsByNameUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.location.SetHomeLocationUseCase

import kotlinx.coroutines.flow.Flow

interface LocationRepository {
    suspend fun getLocationFromGeoposition(params: GetLocationFromGeopositionUseCase.Params):
            GetLocationFromGeopositionUseCase.Result
    /**
     * Only member that returns a Flow, so a search may emit several results over time. The caller
     * must collect the flow to receive any of them.
     */
    suspend fun searchLocations(params: SearchLocationsByNameUseCase.Params):
            Flow<SearchLocationsByNameUseCase.Result>
    suspend fun saveLocation(params: SaveLocationUseCase.Params):
            SaveLocationUseCase.Result
    suspend fun setHomeLocation(params: SetHomeLocationUseCase.Params):
            SetHomeLocationUseCase.Result
    suspend fun getSavedLocations(params: GetSavedLocationsUseCase.Params):
            GetSavedLocationsUseCase.Result
    suspend fun delete(params: DeleteLocationUseCase.Params):
            DeleteLocationUseCase.Result
    suspend fun getUserGeoposition(params: GetUserGeopositionUseCase.Params):
            GetUserGeopositionUseCase.Result
    /**
     * Unlike the others, returns the domain model itself rather than a use case Result. It is
     * nullable, so callers must handle null.
     */
    suspend fun getHomeLocation(params:  GetHomeLocationUseCase.Params): MyLocation?
}
