/*
 * Settings links; SettingsFragment maps each one to in-app navigation or an app review.
 */
package lanlarel.forecast.weather.simple.presentation.settings

enum class NavDestination {
    About,
    Rate,
    SourceLicense
}
