/*
 * Exception with a fixed message saying that location is not enabled.
 */
package lanlarel.forecast.weather.simple.domain

class LocationDisabledException : Exception("Location is not enabled")
