/*
 * Passes a WidgetModel to the injected repository for saving; the returned Result carries no data
 * and only marks completion.
 */
package lanlarel.forecast.weather.simple.domain.use_cases.widget

import lanlarel.forecast.weather.simple.domain.models.WidgetModel
import lanlarel.forecast.weather.simple.domain.repositories.WidgetRepository

import javax.inject.Inject

class SaveWidgetUseCase @Inject constructor(
    var repository: WidgetRepository
) {
    suspend operator fun invoke(params: Params): Result =
        repository.save(params)

    class Params(var widgetModel: WidgetModel)
    class Result()
}
