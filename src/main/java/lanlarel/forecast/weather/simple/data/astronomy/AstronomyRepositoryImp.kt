/*
 * Serves astronomy data for a location, preferring a stored entry that is under a day old and has
 * all four moon fields filled. Otherwise it fetches from the API, converts the response to the
 * domain model and stores it. If that yields no model, it falls back to whatever entry is stored.
 * Failures become a domain error returned alongside that fallback instead of being thrown.
 */
package lanlarel.forecast.weather.simple.data.astronomy

import lanlarel.forecast.weather.simple.data.RepositoryErrorHandler
import lanlarel.forecast.weather.simple.domain.CredentialsProvider
import lanlarel.forecast.weather.simple.domain.models.CurrentAstronomyModel
import lanlarel.forecast.weather.simple.domain.models.MyLocation
import lanlarel.forecast.weather.simple.domain.repositories.AstronomyRepository
import lanlarel.forecast.weather.simple.domain.use_cases.astronomy.GetAstronomyUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.astronomy.SaveAstronomyUseCase
import lanlarel.forecast.weather.simple.presentation.utils.DateUtils
import org.threeten.bp.Duration
import kotlin.coroutines.cancellation.CancellationException

class AstronomyRepositoryImp(
    val api: AstronomyApi,
    val localSource: AstronomyLocalSource,
    val credentialsProvider: CredentialsProvider,
    val errorHandler: RepositoryErrorHandler,
    val dateUtils: DateUtils
) : AstronomyRepository {

    private fun isExpired(dateUtc: String): Boolean {
        val now = dateUtils.getNowDate()
        // toDays() truncates, so an entry from 23 hours ago gives 0 and stays fresh, while 25
        // hours gives 1 and is expired; a future date gives a negative count and is not expired.
        val durantionInDays = Duration.between(dateUtils.getZonedDateFromUtcString(dateUtc), now).toDays()
        return durantionInDays > 0
    }

    private fun isAstronomyValid(model: CurrentAstronomyModel): Boolean {
        // One blank moon field is enough to force a refetch, even for a fresh entry.
        return model.moonIconName.isNotEmpty()
                && model.moonPhaseDesc.isNotEmpty()
                && model.moonRise.isNotEmpty()
                && model.moonSet.isNotEmpty()
    }

    override suspend fun getCurrent(params: GetAstronomyUseCase.Params): GetAstronomyUseCase.Result {

        val locationId = params.location.id

        var model = localSource.get(locationId)
        // The network is skipped only when an entry exists, is not expired and is complete.
        if (model != null && !isExpired(model.dateUtc) && isAstronomyValid(model))
            return GetAstronomyUseCase.Result(model)

        return errorHandler.safeCall {

            var domainError: Throwable? = null
            var astronomyModel: CurrentAstronomyModel? = null

            try {

                // A null API key is sent as an empty string.
                val results = api.getSunriseAndSunset(credentialsProvider.apiKey.orEmpty(), params.location.latitude, params.location.longitud)
                astronomyModel = results.toDomain(errorHandler.getLogger(), dateUtils)

                astronomyModel?.let {
                    save(SaveAstronomyUseCase.Params(it, params.location))
                }
            } catch (exception: CancellationException) {
                // A cancelled caller stops here instead of going on with a domain error.
                throw exception
            } catch (exception: Throwable) {
                // The error is kept for the result rather than rethrown, so the cached fallback
                // below can still be returned.
                domainError = errorHandler.toDomainError(exception)
                astronomyModel = null
            }

            // Fall back to the cached entry when the remote fetch yields nothing
            if (astronomyModel == null) {
                try {
                    // The freshness and completeness checks are not repeated here, so an expired
                    // or incomplete entry can be returned.
                    astronomyModel = localSource.get(locationId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Both fields are null when conversion returned null without throwing and nothing is
            // stored.
            GetAstronomyUseCase.Result(astronomyModel, domainError)
        }
    }

    override suspend fun save(params: SaveAstronomyUseCase.Params): SaveAstronomyUseCase.Result {
        errorHandler.safeCall {
            localSource.save(params.astronomyModel, params.location)
        }
        // The same empty result is returned whatever happened inside safeCall.
        return SaveAstronomyUseCase.Result()
    }

    override suspend fun delete(myLocation: MyLocation) {
        errorHandler.safeCall {
            localSource.delete(myLocation.id)
        }
    }
}
