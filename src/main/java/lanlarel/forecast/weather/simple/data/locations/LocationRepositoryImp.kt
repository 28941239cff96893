/*
 * Implements the location repository by sending each request to a remote location API, to a local
 * store of saved locations, or to the device location provider; every method except
 * getUserGeoposition runs inside the shared error handler's safeCall. Name search returns a flow
 * that emits one result. It retries up to four times on rate-limit errors and turns any other
 * failure into an emitted result with an empty list and a domain error. Address lookup from
 * coordinates runs through the handler's retryIO. Saved, home and deleted locations are handled
 * only by the local source, and the device geoposition is raced against a fixed timeout.
 */
package lanlarel.forecast.weather.simple.data.locations

import lanlarel.forecast.weather.simple.data.RepositoryErrorHandler
import lanlarel.forecast.weather.simple.data.locations.local.LocationLocalSource
import lanlarel.forecast.weather.simple.data.locations.network.responses.here.LocationApi
import lanlarel.forecast.weather.simple.data.locations.network.responses.here.toDomain
import lanlarel.forecast.weather.simple.data.locations.network.user_geoposition.UserLocationProvider
import lanlarel.forecast.weather.simple.data.weather.LanguageManager
import lanlarel.forecast.weather.simple.domain.CredentialsProvider
import lanlarel.forecast.weather.simple.domain.UserLocationException
import lanlarel.forecast.weather.simple.domain.models.MyLocation
import lanlarel.forecast.weather.simple.domain.repositories.LocationRepository
import lanlarel.forecast.weather.simple.domain.use_cases.location.DeleteLocationUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.location.GetHomeLocationUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.location.GetLocationFromGeopositionUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.location.GetSavedLocationsUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.location.GetUserGeopositionUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.location.SaveLocationUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.location.SearchLocationsByNameUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.location.SetHomeLocationUseCase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry

import kotlin.coroutines.coroutineContext

/**
 * Holds no mutable state of its own, so the API key and language code are read fresh on every
 * call.
 */
class LocationRepositoryImp(
    private val locationApi: LocationApi,
    private val credentialsProvider: CredentialsProvider,
    private val locationLocalSource: LocationLocalSource,
    private val userLocationProvider: UserLocationProvider,
    private val errorHandler: RepositoryErrorHandler
) : LocationRepository {

    override suspend fun searchLocations(
        params: SearchLocationsByNameUseCase.Params
    ): Flow<SearchLocationsByNameUseCase.Result> =

        errorHandler.safeCall {

            flow {

               // A missing API key is sent as an empty string rather than stopping the request,
               // and the language code is taken from LanguageManager at the moment of the call.
               val locations = locationApi.searchLocations(
                    credentialsProvider.apiKey.orEmpty(),
                    params.query,
                    LanguageManager.getApiCode()

                ).toDomain()

                emit(

                    SearchLocationsByNameUseCase.Result(
                        locations
                    ))

            }.retry(4) {
                // Only rate-limit errors are retried, after a short pause
                if (errorHandler.isTooManyRequestException(it)) {
                    delay (1000)
                    // Returning true collects the whole flow again, so the API request is
                    // repeated; with retry(4), a fifth rate-limit error in a row is not retried
                    // and falls through to catch.
                    true
                } else false
            }.catch {
                // catch comes after retry, so it only sees errors that retry gave up on or
                // refused, and it turns them into a value for the collector instead of an
                // exception.
                emit(
                    SearchLocationsByNameUseCase.Result(
                        emptyList(),
                        errorHandler.toDomainError(it)
                    )
                )
            }
        }


    override suspend fun getLocationFromGeoposition(
        params: GetLocationFromGeopositionUseCase.Params
    ): GetLocationFromGeopositionUseCase.Result =

        errorHandler.safeCall {
            errorHandler.retryIO {
                locationApi.getAddress(
                    apiKey = credentialsProvider.apiKey.orEmpty(),
                    geoposition = params.getGeo(),
                    lang = LanguageManager.getApiCode()
                )
                    .toDomain()
                    .let(
                        GetLocationFromGeopositionUseCase::Result
                    )
            }
        }


    override suspend fun getSavedLocations(params: GetSavedLocationsUseCase.Params) =
        errorHandler.safeCall {
            // Reads the whole saved list from the local source on each call; params are not used.
            GetSavedLocationsUseCase.Result(
                locationLocalSource.getSaved()
            )
        }


    override suspend fun saveLocation(params: SaveLocationUseCase.Params): SaveLocationUseCase.Result {

        // A failure while saving goes through the error handler, like every other call here.
       return errorHandler.safeCall {
            this.locationLocalSource.saveLocation(params.myLocation)
            SaveLocationUseCase.Result()
        }
    }


    override suspend fun getHomeLocation(params: GetHomeLocationUseCase.Params): MyLocation? =
        errorHandler.safeCallNullable {
            // The nullable variant fits the MyLocation? return type, where having no home location
            // comes back as null.
            locationLocalSource.getCurrent()
        }

    override suspend fun setHomeLocation(params: SetHomeLocationUseCase.Params) =
        errorHandler.safeCall {
            // The location is saved first and then marked as current, so setting a home location
            // also adds it to the saved locations.
            locationLocalSource.saveLocation(params.myLocation)
            locationLocalSource.setCurrent(params.myLocation)
            SetHomeLocationUseCase.Result()
        }


    override suspend fun delete(params: DeleteLocationUseCase.Params) =
        errorHandler.safeCall {
            // Removes the location from the local source only; no remote call is made.
            locationLocalSource.delete(params.myLocation)
            DeleteLocationUseCase.Result()
        }


    override suspend fun getUserGeoposition(params: GetUserGeopositionUseCase.Params): GetUserGeopositionUseCase.Result {

        // The scope is built from the caller's context, so this job becomes a child of the caller
        // and is cancelled along with it.
        val geopositionAsync = CoroutineScope(coroutineContext).async {
            try{
                val geo = userLocationProvider.getLocationFromManager()

                if(geo != null ){
                    GetUserGeopositionUseCase.Result(
                        latitude = geo.latitude,
                        longitud = geo.longitud
                    )

                } else null

            }catch(e: UserLocationProvider.LocationFailedException){
                // The exception is printed and swallowed, so its message never reaches the caller.
                e.printStackTrace()
                null
            }
        }

        // Waits on the main dispatcher; gives up with null after 14 seconds
        val finalResult = CoroutineScope(coroutineContext + Dispatchers.Main).async {
            withContext( Dispatchers.Main ){
                // For example, if the provider answers after 3 seconds, its Result is returned; if
                // it has not answered within 14000 ms, withTimeoutOrNull stops waiting and yields
                // null, but geopositionAsync itself keeps running until it is cancelled below.
                withTimeoutOrNull(14000 ) {
                    geopositionAsync.await()
                }
            }
        }

        // A null from the location provider, a caught LocationFailedException and the 14 second
        // timeout all end here as UserLocationException; a location request still running after
        // the timeout is cancelled.
        return finalResult.await().also { geopositionAsync.cancel() } ?: throw UserLocationException()
    }

}
