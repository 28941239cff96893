/*
 * Immutable UI state; the defaults mean an empty list, no error, and not loading.
 */
package lanlarel.forecast.weather.simple.presentation.locations.my_locations

import lanlarel.forecast.weather.simple.domain.models.MyLocation

data class LocationUiState(
    val locations: List<MyLocation> = listOf(),
    val errorMessage: String? = null,
    val isLoading: Boolean = false
)
