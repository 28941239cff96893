/*
 * Reports whether location use ended up enabled or disabled.
 */
package lanlarel.forecast.weather.simple.presentation.locations

interface LocationStatusListener {
    fun onEnabled()
    fun onDisabled()
}
