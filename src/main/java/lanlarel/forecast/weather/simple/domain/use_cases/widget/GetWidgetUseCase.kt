/*
 * Fetches the stored WidgetModel for a widget id through the injected repository; the Result's
 * model is nullable, so callers must handle none.
 */
package lanlarel.forecast.weather.simple.domain.use_cases.widget

import lanlarel.forecast.weather.simple.domain.models.WidgetModel
import lanlarel.forecast.weather.simple.domain.repositories.WidgetRepository

import javax.inject.Inject

class GetWidgetUseCase @Inject constructor(
    var repository: WidgetRepository
) {
    suspend operator fun invoke(params: Params): Result =
        repository.get(params)

    class Params(val widgetId: Int)
    class Result(var widgetModel: WidgetModel?)
}
