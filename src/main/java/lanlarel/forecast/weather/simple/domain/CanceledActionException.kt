/*
 * Exception that carries a message, possibly null, for an action that was canceled.
 */
package lanlarel.forecast.weather.simple.domain

class CanceledActionException(override val message: String?) : Exception(message)
