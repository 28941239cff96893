/*
 * Returns the rainy mock day through a function on a singleton object.
 */
package lanlarel.forecast.weather.simple.presentation.home.ui.components.day.content

import lanlarel.forecast.weather.simple.domain.models.DayWeatherModel
import lanlarel.forecast.weather.simple.presentation.home.ui.components.dayWeatherMockRainy

/**
 * Sample data for the day content previews.
 */
object PreviewsHelper {
    fun getDayWeatherModelRainy(): DayWeatherModel = dayWeatherMockRainy
}
