package lanlarel.forecast.weather.simple.data.weather

import android.content.Context
import lanlarel.forecast.weather.simple.data.RepositoryErrorHandler
import lanlarel.forecast.weather.simple.data.weather.local.cache.WeatherParsedCacheSource
import lanlarel.forecast.weather.simple.data.weather.local.database.WeatherLocalSource
import lanlarel.forecast.weather.simple.data.weather.network.here.responses.WeatherApi
import lanlarel.forecast.weather.simple.data.weather.network.meteo.MeteoWeatherApi
import lanlarel.forecast.weather.simple.data.weather.network.meteo.toDomain
import lanlarel.forecast.weather.simple.data.weather.network.meteo.request.toFarenheitOrCelsius
import lanlarel.forecast.weather.simple.data.weather.network.meteo.request.toPrecipitation
import lanlarel.forecast.weather.simple.data.weather.network.meteo.request.toWindSpeed
import lanlarel.forecast.weather.simple.domain.CredentialsProvider
import lanlarel.forecast.weather.simple.domain.DataUnavailableException
import lanlarel.forecast.weather.simple.domain.HourFormatProvider
import lanlarel.forecast.weather.simple.domain.models.UnitMode
import lanlarel.forecast.weather.simple.domain.repositories.PreferencesRepository
import lanlarel.forecast.weather.simple.domain.repositories.WeatherRepository
import lanlarel.forecast.weather.simple.domain.use_cases.weather.GetHourlyWeatherUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.weather.GetObservationWeatherUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.weather.GetSevenDaysWeatherUseCase
import lanlarel.forecast.weather.simple.presentation.utils.DateUtils
import kotlin.coroutines.cancellation.CancellationException

/**
 * Serves current, seven-day and hourly weather for a location. It reads the local store first,
 * otherwise fetches from the meteo API and writes the result back, and falls back to stored data
 * when the fetch fails.
 */
class WeatherRepositoryImp(
    private val context: Context,
    private val weatherApi: WeatherApi,
    private val meteoApi: MeteoWeatherApi,
    private val parsedCacheSource: WeatherParsedCacheSource,
    private val localSource: WeatherLocalSource,
    private val credentialsProvider: CredentialsProvider,
    private val errorHandler: RepositoryErrorHandler,
    private val dateUtils: DateUtils,
    private val preferencesRepo: PreferencesRepository,
) : WeatherRepository {

    /**
     * Every public method body runs through this wrapper, so the error handler sees any exception
     * that escapes the inner try blocks, including the DataUnavailableException thrown when
     * nothing can be returned.
     */
    private suspend fun <T> safeCall(call: suspend () -> T): T {
        return errorHandler.safeCall(call)
    }

    /**
     * Clears the database-backed source before the parsed cache; both run inside one safeCall, so
     * if the first call throws, the second is never reached.
     */
    override suspend fun clearLocal() = safeCall {
        localSource.clear()
        parsedCacheSource.clear()
    }

    override suspend fun getWeather(
        params: GetObservationWeatherUseCase.Params,
        unit: UnitMode
    ): GetObservationWeatherUseCase.Result = safeCall {
        // forceRefresh set to true skips the stored lookup entirely, so the network is always
        // tried first.
        val isRefresh = params.forceRefresh

        if (!isRefresh) {
            val result = localSource.getCurrentObservation(params.location)
            if (result != null) {
                // A stored entry is returned only when the cache validator reports its dateUtc as
                // not expired; a missing or expired entry falls through to the network. The unit
                // argument only shapes the network request, not this stored result.
                if (!isExpired(result.dateUtc))
                    return@safeCall GetObservationWeatherUseCase.Result(result)
            }
        }

        // The pair holds either fresh data with a null error or a null value with the mapped
        // domain error, so the code below can choose a fallback without rethrowing.
        val (weather, error) = try {
            val parsed = meteoApi.getWeather(
                params.location.latitude,
                params.location.longitud,
                unit.toFarenheitOrCelsius(),
                unit.toWindSpeed(),
                unit.toPrecipitation()
            ).toDomain(params.location)
            // Persisting before returning lets a later non-forced call be served locally; if this
            // write throws, the whole fetch counts as failed and the error path runs even though
            // parsing succeeded.
            localSource.setCurrentObservation(params.location, parsed)
            parsed to null
        } catch (e: CancellationException) {
            // A cancelled caller stops here instead of falling back to the stored rows.
            throw e
        } catch (e: Throwable) {
            // The error is mapped here rather than left to safeCall, so it can be attached to
            // stored data instead of aborting the call.
            null to errorHandler.toDomainError(e)
        }

        // On a network failure fall back to whatever is stored locally
        val result = weather
            ?: try {
                // Reads the store again after a failed fetch, this time without checking expiry;
                // for example, a network timeout with an old row stored yields that row plus the
                // error. A failing read is printed and treated as empty, and only when both
                // sources give nothing is DataUnavailableException thrown, wrapping the network
                // error when there is one.
                localSource.getCurrentObservation(params.location)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            ?: throw error?.let { DataUnavailableException(it) } ?: DataUnavailableException()
        // A non-null error marks the result as stored fallback data; a successful fetch produces a
        // result without an error.
        error?.let { return@safeCall GetObservationWeatherUseCase.Result(result, it) }
            ?: GetObservationWeatherUseCase.Result(result)
    }

    override suspend fun getSevenDays(
        params: GetSevenDaysWeatherUseCase.Params,
        unit: UnitMode
    ): GetSevenDaysWeatherUseCase.Result = safeCall {
        val isRefresh = params.forceRefresh

        if (!isRefresh) {
            val result = localSource.getSevenDayWeather(params.location)
            if (result != null) {
                // Expiry is judged from the first entry's dateCreated alone, which stands for the
                // age of the whole stored list.
                if (!isExpired(result[0].dateCreated))
                    return@safeCall GetSevenDaysWeatherUseCase.Result(result)
            }
        }

        val (weather, error) = try {
            val parsed = meteoApi.getSevenDays(
                params.location.latitude,
                params.location.longitud,
                unit.toFarenheitOrCelsius(),
                unit.toWindSpeed(),
                unit.toPrecipitation()
            ).toDomain(context)
            // Written under the same location that getSevenDayWeather reads above, so the next
            // non-forced call can find it.
            localSource.setSeventDayWeather(params.location, parsed)
            parsed to null
        } catch (e: CancellationException) {
            // A cancelled caller stops here instead of falling back to the stored rows.
            throw e
        } catch (e: Exception) {
            // This catch covers Exception rather than Throwable, so an Error thrown while fetching
            // or storing skips the local fallback and goes straight to safeCall.
            null to errorHandler.toDomainError(e)
        }

        // On a network failure fall back to whatever is stored locally
        val result = weather
            ?: try {
                localSource.getSevenDayWeather(params.location)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            ?: throw error?.let { DataUnavailableException(it) } ?: DataUnavailableException()
        error?.let { GetSevenDaysWeatherUseCase.Result(result, it) }
            ?: GetSevenDaysWeatherUseCase.Result(result)
    }


    /**
     * Follows the same cache check, fetch, store and fallback sequence as getWeather; mapping the
     * hourly response also needs the preferences repository, date utilities and context.
     */
    override suspend fun getHourly(
        params: GetHourlyWeatherUseCase.Params,
        unit: UnitMode,
        hourFormat: HourFormatProvider
    ): GetHourlyWeatherUseCase.Result = safeCall {
        val isRefresh = params.forceRefresh
        if (!isRefresh) {
            val result = localSource.getHoursOfWeek(params.location)
            if (result != null) {
                if (!isExpired(result[0].dateCreated))
                    return@safeCall GetHourlyWeatherUseCase.Result(result)
            }
        }

        val (weather, error) = try {
            val parsed = meteoApi.getHourly(
                params.location.latitude,
                params.location.longitud,
                unit.toFarenheitOrCelsius(),
                unit.toWindSpeed(),
                unit.toPrecipitation()
            ).toDomain(preferencesRepo, dateUtils,context)
            localSource.setHoursOfWeek(params.location, parsed)
            parsed to null
        } catch (e: CancellationException) {
            // A cancelled caller stops here instead of falling back to the stored rows.
            throw e
        } catch (e: Throwable) {
            null to errorHandler.toDomainError(e)
        }

        // On a network failure fall back to whatever is stored locally
        val result = weather
            ?: try {
                localSource.getHoursOfWeek(params.location)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            ?: throw error?.let { DataUnavailableException(it) } ?: DataUnavailableException()
        error?.let { GetHourlyWeatherUseCase.Result(result, it) }
            ?: GetHourlyWeatherUseCase.Result(result)
    }

    /**
     * A new validator is built on each call from the shared dateUtils, and the expiry rule itself
     * lives in WeatherCacheValidator.
     */
    private fun isExpired(dateUtc: String): Boolean =
        WeatherCacheValidator(dateUtils).isExpired(dateUtc)

    private fun UnitMode.isMetric(): Boolean = when (this) {
        UnitMode.Imperial -> false
        UnitMode.Metric -> true
        UnitMode.Uk -> true
    }

}
