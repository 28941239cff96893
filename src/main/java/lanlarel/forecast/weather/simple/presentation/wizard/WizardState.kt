/*
 * Lists the states the wizard screen renders. Objects carry no data; Error carries the message
 * shown, and LocationStatus carries the listener handed to permission handling.
 */
package lanlarel.forecast.weather.simple.presentation.wizard

import lanlarel.forecast.weather.simple.presentation.locations.LocationStatusListener

sealed class WizardState {
    object WaitingForUser : WizardState()

    object InProgress : WizardState()

    data class Error(val message: String) : WizardState()

    data class LocationStatus(val listener: LocationStatusListener) : WizardState()

    object NavigateToHome : WizardState()

    object NavigateToSearch : WizardState()
}
