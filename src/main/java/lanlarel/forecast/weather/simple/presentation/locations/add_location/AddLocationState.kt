/*
 * Models the add-location screen as a sealed set of states: in progress, a loaded list, an empty
 * list, an error message, and an end marker.
 */
package lanlarel.forecast.weather.simple.presentation.locations.add_location

import lanlarel.forecast.weather.simple.domain.models.MyLocation

sealed class AddLocationState {

    object InProgress : AddLocationState()

    data class Success(
        val data: List<MyLocation>,
    ) : AddLocationState()

    object EmptyList : AddLocationState()

    data class Error(
        val message: String,
    ) : AddLocationState()

    object EndView : AddLocationState()

    /**
     * Only Success holds locations, so this returns its list and null for every other state; the
     * exhaustive when fails to compile if a new state is added.
     */
    val extractData: List<MyLocation>?
        get() = when (this) {
            is Success -> data
            is Error, is InProgress, is EndView, is EmptyList -> null
        }

}
