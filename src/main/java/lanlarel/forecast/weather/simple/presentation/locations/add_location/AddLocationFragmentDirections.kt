/*
 * Supplies the navigation action from the add-location screen to the home destination, with no
 * arguments; it is reached only through its companion.
 */
package lanlarel.forecast.weather.simple.presentation.locations.add_location

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import lanlarel.forecast.weather.simple.R

class AddLocationFragmentDirections private constructor() {
  companion object {
    fun actionAddLocationFragmentToNavHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addLocationFragment_to_nav_home)
  }
}
