/*
 * Bundles weather entries with optional astronomy data and an optional error list, which defaults
 * to null.
 */
package lanlarel.forecast.weather.simple.domain.models

data class CurrentFacadeModel(
    val weatherList: List<Weather>,
    val astronomyModel: CurrentAstronomyModel?,
    val errorList: List<Throwable>? = null
)
