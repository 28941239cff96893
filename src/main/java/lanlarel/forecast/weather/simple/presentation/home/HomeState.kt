/*
 * Models the home screen as exactly one of four states: loading, loaded data, an error message, or
 * a request to show the wizard.
 */
package lanlarel.forecast.weather.simple.presentation.home

import lanlarel.forecast.weather.simple.domain.models.CurrentFacadeModel

sealed class HomeState {
    object InProgress : HomeState()

    data class Success(
        val data : CurrentFacadeModel
    ) : HomeState()

    data class Error(val message : String) : HomeState()

    object ShowWizard : HomeState()

    /**
     * Yields the model only for Success, and null otherwise; because the when is exhaustive, a new
     * subclass will not compile until it is handled here.
     */
    val extractData : CurrentFacadeModel?
        get() = when(this) {
            is Success -> data
            is Error, InProgress, ShowWizard -> null
        }
}
