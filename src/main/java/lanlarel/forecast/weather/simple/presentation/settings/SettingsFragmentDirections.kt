/*
 * Builds navigation actions from the settings screen that carry no arguments, each wrapping one R
 * action id for findNavController().navigate.
 */
package lanlarel.forecast.weather.simple.presentation.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import lanlarel.forecast.weather.simple.R

/**
 * The private constructor leaves the companion factories as the only way to use this class.
 */
class SettingsFragmentDirections private constructor() {
  public companion object {
    public fun actionSettingsToNavSourceLicenses(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_to_nav_source_licenses)

    public fun actionNavSettingsToAboutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_settings_to_aboutFragment)
  }
}
