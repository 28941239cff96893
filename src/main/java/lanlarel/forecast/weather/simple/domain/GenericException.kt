/*
 * Exception that requires a non-null message; DataUnavailableException uses it as its default
 * cause.
 */
package lanlarel.forecast.weather.simple.domain

class GenericException(override val message: String) : Exception(message)
