/*
 * Empty marker interface that weather data models can share as a common type.
 */
package lanlarel.forecast.weather.simple.domain.models

interface Weather
