/*
 * States the widget configuration view model sends to the activity: loaded locations, an error,
 * loading, no locations, or selection finished.
 */
package lanlarel.forecast.weather.simple.presentation.widgets.configuration

import lanlarel.forecast.weather.simple.domain.models.MyLocation

sealed class WidgetConfigState {
    data class Success(val data: List<MyLocation>): WidgetConfigState()
    data class Error(val message: String): WidgetConfigState()
    object InProgress: WidgetConfigState()
    object EmptyList: WidgetConfigState()
    object NavigateToWidget: WidgetConfigState()
}
