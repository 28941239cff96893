/*
 * Bundles two no-argument callbacks, onEnabled and onDisabled, into one value.
 */
package lanlarel.forecast.weather.simple.presentation.locations.my_locations

data class FindLocation(val onEnabled: () -> Unit, val onDisabled: () -> Unit)
