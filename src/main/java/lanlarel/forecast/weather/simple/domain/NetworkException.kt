/*
 * Exception whose message defaults to "Network error" when none is given.
 */
package lanlarel.forecast.weather.simple.domain

class NetworkException(override val message: String? = "Network error") : Exception(message)
