/*
 * Gives typed navigation directions for the action from the wizard to the add-location screen,
 * carrying no arguments; only the companion is usable.
 */
package lanlarel.forecast.weather.simple.presentation.wizard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import lanlarel.forecast.weather.simple.R

class WizardFragmentDirections private constructor() {
  companion object {
    fun actionWizardFragmentToAddLocationFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_wizardFragment_to_addLocationFragment2)
  }
}
