/*
 * Holds the home screen's display state as one immutable value; by default nothing is shown,
 * loading or navigated.
 */
package lanlarel.forecast.weather.simple.presentation.home

import lanlarel.forecast.weather.simple.domain.models.CurrentFacadeModel

data class HomeUiState(
    val currentFacadeModel: CurrentFacadeModel? = null,
    val errorMessage: String? = null,
    val navigates: Navigates? = null,
    val isLoading : Boolean = false,
    val updateWidget : Boolean = false
) {
    /**
     * Navigation targets; a null navigates field means no navigation is requested.
     */
    interface Navigates {
        object Wizard : Navigates
    }
}
