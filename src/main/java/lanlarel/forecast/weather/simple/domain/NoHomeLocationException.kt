/*
 * Exception with a fixed message saying that no home location is set.
 */
package lanlarel.forecast.weather.simple.domain

class NoHomeLocationException : Exception("No Home location set")
