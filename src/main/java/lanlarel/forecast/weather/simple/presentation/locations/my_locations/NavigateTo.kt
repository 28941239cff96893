/*
 * Navigation requests from the locations screen; Idle means none pending.
 */
package lanlarel.forecast.weather.simple.presentation.locations.my_locations

sealed interface NavigateTo{

    object Idle : NavigateTo
    object Weather : NavigateTo
    object AddLocation : NavigateTo
}
