/*
 * Builds the combined weather list for one location, first trying a list already parsed and kept
 * by the parsed cache, and otherwise running the observation, seven-day and hourly use cases
 * concurrently. The weather factory merges their results into an optional current-weather entry
 * followed by day-with-hours entries. That merged list is written back to the parsed cache before
 * it is returned. Errors from the three sources travel alongside the list instead of being thrown,
 * and only those that are not NetworkException are logged.
 */
package lanlarel.forecast.weather.simple.domain.use_cases.weather

import lanlarel.forecast.weather.simple.data.weather.WeatherCacheValidator
import lanlarel.forecast.weather.simple.data.weather.WeatherFactory
import lanlarel.forecast.weather.simple.data.weather.local.cache.WeatherParsedCacheSource
import lanlarel.forecast.weather.simple.domain.NetworkException
import lanlarel.forecast.weather.simple.domain.models.CurrentWeatherModel
import lanlarel.forecast.weather.simple.domain.models.CurrentWeatherWithHoursModel
import lanlarel.forecast.weather.simple.domain.models.MyLocation
import lanlarel.forecast.weather.simple.domain.models.Weather
import lanlarel.forecast.weather.simple.logger.MyLogger
import lanlarel.forecast.weather.simple.presentation.utils.DateUtils
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

@Singleton
class GetWeatherUseCase @Inject constructor(
    val getObservationWeatherUseCase: GetObservationWeatherUseCase,
    val getSevenDaysWeatherUseCase: GetSevenDaysWeatherUseCase,
    val getHourlyWeatherUseCase: GetHourlyWeatherUseCase,
    private val weatherParsedCacheSource: WeatherParsedCacheSource,
    private val weatherFactory: WeatherFactory,
    private val logger: MyLogger,
    private val dateUtils: DateUtils,
) {

    suspend fun invoke(params: Params): Result {

        // A fresh parsed result for the same place is returned without reloading, unless forced
        if (!params.forceRefresh) {
            val cached = weatherParsedCacheSource.getWeather(params.location)
            // The cached list is reused only if it holds a CurrentWeatherWithHoursModel and its
            // first CurrentWeatherModel matches the requested geo position and has not expired
            // according to WeatherCacheValidator.
            if (cached != null && getCurrentWeatherWithHours(cached) != null && isParsedCacheValid(params.location, cached)) {
                return Result(cached)
            }
        }

        // observation, days and hours are fetched in parallel
        val result = CoroutineScope(coroutineContext).async(Dispatchers.Default) {
            // Each child async inherits Dispatchers.Default from the enclosing async, and each
            // source receives the same location and force flag.
            val observationWeatherResultDeferred = async {
                getObservationWeatherUseCase.invoke(
                    GetObservationWeatherUseCase.Params(
                        params.location,
                        params.forceRefresh,
                    ))
            }

            val daysResultDeferred = async {
                getSevenDaysWeatherUseCase.invoke(
                    GetSevenDaysWeatherUseCase.Params(
                        params.location,
                        params.forceRefresh)
                )
            }

            val hourResultDeferred = async {
                getHourlyWeatherUseCase.invoke(
                    GetHourlyWeatherUseCase.Params(
                        params.location,
                        params.forceRefresh,
                    ))
            }

            // All three children are started before the first await, so these awaits wait for the
            // slowest source rather than running the requests one after another.
            val observationResult = observationWeatherResultDeferred.await()
            val daysResult = daysResultDeferred.await()
            val hourResult = hourResultDeferred.await()

            buildWeather(observationResult, daysResult, hourResult, params.location)
        }.await()

        // Null entries and NetworkException are skipped, so only the other failures reach the
        // logger; every error is still returned to the caller.
        result.errorList?.forEach {
            if (it != null && it !is NetworkException) {
                logger.log(it)
            }
        }

        return Result(
            result.weatherList,
            result.errorList
        )
    }

    private fun getCurrentWeatherWithHours(list: List<Weather>): CurrentWeatherWithHoursModel? {
        for(weather in list) {
            if (weather is CurrentWeatherWithHoursModel) {
                return weather
            }
        }
        return null
    }

    /**
     * Only the first CurrentWeatherModel in the list decides the outcome; a list without one
     * counts as invalid.
     */
    private fun isParsedCacheValid(location: MyLocation, weatherList: List<Weather>): Boolean {
        for(weather in weatherList) {
            if (weather is CurrentWeatherModel) {
                return weather.location.getGeoPosition() == location.getGeoPosition() && !WeatherCacheValidator(dateUtils).isExpired(
                    weather.dateUtc
                )
            }
        }
        return false
    }

    private fun buildWeather(
        observationResult: GetObservationWeatherUseCase.Result,
        daysResult: GetSevenDaysWeatherUseCase.Result,
        hourResult: GetHourlyWeatherUseCase.Result,
        location: MyLocation
    ): Result {
        val weatherList = mutableListOf<Weather>()

        // Without an observation no current-weather entry is added, and the day entries are still
        // built from days and hours alone.
        observationResult.currentWeather?.let {
            weatherList.add(
                weatherFactory.buildCurrentWeather(
                    it, hourResult.hourList, daysResult.listWeather
                )
            )
        }

        // add group of days
        weatherList.addAll(
            weatherFactory.createDayWithHours(
            daysResult.listWeather, hourResult.hourList, observationResult.currentWeather
        ))

        // add current cache
        weatherParsedCacheSource.saveWeather(location, weatherList)

        // Only non-null errors remain; for example, if only the hourly source failed, the list has
        // one element and couldNotGetUpdatedData reports true.
        val errorList =
            listOf(observationResult.error, daysResult.error, hourResult.error)
                .filter { error ->
                    error != null
                }

        // With no errors the returned errorList stays null rather than an empty list.
        return if (errorList.isNotEmpty()) {
            Result(weatherList, errorList)
        } else {
            Result(weatherList)
        }
    }

    class Result(
        val weatherList: List<Weather>,
        val errorList: List<Throwable?>? = null
    ) {
        /**
         * A null list (the no-error case and every parsed-cache hit) gives false, as does an empty
         * one.
         */
        fun couldNotGetUpdatedData(): Boolean {
            return errorList?.isNotEmpty() ?: false
        }
    }

    /**
     * forceRefresh defaults to false, so callers get the parsed cache unless they ask otherwise.
     */
    class Params(
        val location: MyLocation,
        val forceRefresh: Boolean = false
    )
}
