/*
 * Supplies the navigation action from home to settings; the private constructor leaves the
 * companion factory as the only entry point.
 */
package lanlarel.forecast.weather.simple.presentation.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import lanlarel.forecast.weather.simple.R

class HomeFragmentDirections private constructor() {
    companion object {
        fun actionNavHomeToSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nav_home_to_settingsFragment)
    }
}
