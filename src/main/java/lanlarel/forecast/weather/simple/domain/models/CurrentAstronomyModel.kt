/*
 * Holds sun and moon rise and set times, moon phase text and icon name as strings, with a UTC
 * date.
 */
package lanlarel.forecast.weather.simple.domain.models

data class CurrentAstronomyModel(
    val sunrise: String,
    val sunset: String,
    val moonRise: String,
    val moonSet: String,
    val moonPhase: String,
    val moonPhaseDesc: String,
    val moonIconName: String,
    val dateUtc: String
)
