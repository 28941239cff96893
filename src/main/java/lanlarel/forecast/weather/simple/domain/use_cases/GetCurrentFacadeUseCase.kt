/*
 * Builds one current-conditions model for a location from weather and astronomy, running both
 * lookups concurrently. Failures from either are gathered into a list instead of ending the call,
 * and a result model is always returned. Weather honours forceRefresh; astronomy receives only the
 * location.
 */
package lanlarel.forecast.weather.simple.domain.use_cases

import lanlarel.forecast.weather.simple.domain.models.CurrentFacadeModel
import lanlarel.forecast.weather.simple.domain.models.MyLocation
import lanlarel.forecast.weather.simple.domain.use_cases.astronomy.GetAstronomyUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.weather.GetWeatherUseCase

import javax.inject.Inject

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class GetCurrentFacadeUseCase @Inject constructor(
    private val getWeatherUseCase: GetWeatherUseCase,
    private val getAstronomyUseCase: GetAstronomyUseCase,
) {

    class Params(val forceRefresh: Boolean, val location: MyLocation)
    class Result(val model: CurrentFacadeModel, val exceptions: List<Throwable>? = null)

    suspend operator fun invoke(params: Params): Result {
        // Weather and astronomy are fetched concurrently
        val weatherResultAsync = CoroutineScope(coroutineContext).async {
            getWeatherUseCase.invoke(
                GetWeatherUseCase.Params(params.location, params.forceRefresh))
        }
        val astronomyResultAsync = CoroutineScope(coroutineContext).async {
            getAstronomyUseCase.invoke(
                GetAstronomyUseCase.Params(params.location))
        }
        /**
         * Both lookups are started before either is awaited, which is what lets them overlap.
         */
        val weatherResult = weatherResultAsync.await()
        val astronomyResult = astronomyResultAsync.await()

        /**
         * Gathers the non-null weather errors and the astronomy error. For example, two weather
         * errors plus one astronomy error give three exceptions.
         */
        val list: MutableList<Throwable>? = mutableListOf()
        weatherResult.errorList?.let { list?.addAll(it.filterNotNull()) }
        astronomyResult.error?.let { list?.add(it) }

        return Result(
            CurrentFacadeModel(weatherResult.weatherList,
                astronomyResult.model),
            exceptions = if (list.isNullOrEmpty()) null else list
        )
    }
}
