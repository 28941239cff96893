/*
 * Exception that carries a message, possibly null, for server errors.
 */
package lanlarel.forecast.weather.simple.domain

class ServerErrorException(override val message: String?) : Exception(message)
