/*
 * Exception with a fixed message for when no user position is found before a timeout.
 */
package lanlarel.forecast.weather.simple.domain

class UserLocationException : Exception("No user geoposition found. Timeout passed")
