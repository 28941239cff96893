/*
 * Builds navigation directions for leaving the locations screen; each factory wraps one navigation
 * action id in ActionOnlyNavDirections, which carries no arguments.
 */
package lanlarel.forecast.weather.simple.presentation.locations.my_locations

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import lanlarel.forecast.weather.simple.R

/**
 * The private constructor leaves the companion factories as the only entry points.
 */
class LocationsFragmentDirections private constructor() {
  companion object {
    fun actionNavLocationsToAddLocationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_locations_to_addLocationFragment)

    fun actionNavLocationsToNavHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_locations_to_nav_home)
  }
}
