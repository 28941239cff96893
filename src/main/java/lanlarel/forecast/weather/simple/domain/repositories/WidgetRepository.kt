/*
 * Declares suspending save and lookup of widget data, and exposes the location repository this
 * works with.
 */
package lanlarel.forecast.weather.simple.domain.repositories

import lanlarel.forecast.weather.simple.domain.use_cases.widget.GetWidgetUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.widget.SaveWidgetUseCase

interface WidgetRepository {
    suspend fun save(params: SaveWidgetUseCase.Params): SaveWidgetUseCase.Result
    suspend fun get(params: GetWidgetUseCase.Params): GetWidgetUseCase.Result
    val locationRepository: LocationRepository
}
